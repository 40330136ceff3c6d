package app.vast

import com.bitmovin.vastclient.parser.h_2
import com.bitmovin.vastclient.internal.macros.MacroContext

internal class TrackingPixelSender(
    private val vastHelper: h_2,
    private val url: String,
    private val macroKeys: Set<String>
) {

    suspend fun send() {
        // Macros are resolved only for the tracking-pixel context and only for the given keys.
        val macros = vastHelper.b.a(url, MacroContext.TrackingPixel, macroKeys)
        vastHelper.a.c(macros).a()
    }
}
