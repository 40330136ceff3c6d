/*
 * Sends one tracking pixel: send expands the URL's macros for the tracking-pixel context with the
 * given keys, then fetches the result through the helper's store.
 */
package app.vast

import com.bitmovin.vastclient.parser.VastTrackerImpl
import com.bitmovin.vastclient.internal.macros.MacroContext

internal class TrackingPixelSender(
    private val vastHelper: VastTrackerImpl,
    private val url: String,
    private val macroKeys: Set<Any?>
) {

    suspend fun send() {
        val macros = vastHelper.macroExpander.expand(url, MacroContext.TrackingPixel, macroKeys)
        vastHelper.store.create(macros).fetch()
    }
}
