package app.vast

import com.bitmovin.vastclient.internal.VastTracker
import com.bitmovin.vastclient.internal.trackError
import com.bitmovin.vastclient.internal.deficiency.VastError
import com.bitmovin.vastclient.internal.model.Ad
import com.bitmovin.vastclient.internal.model.InLine
import com.bitmovin.vastclient.internal.model.Wrapper

internal class TrackerDispatcher(val vastTracker: VastTracker) {

    val fallbackUrls: List<String> = emptyList()

    /**
     * The error URLs of the given ads are sent first, then fallbackUrls, which is always empty; every URL gets the
     * same error.
     */
    suspend fun trackErrors(error: VastError, wrappers: List<Ad>) {
        val onVastTrackerErrorUrls = wrappers.flatMap { ad -> (if (ad is Wrapper) ad.errors else (ad as InLine).errors).filterIsInstance<String>() }
        (onVastTrackerErrorUrls + fallbackUrls).forEach { url ->
            vastTracker.trackError(url, error)
        }
    }
}
