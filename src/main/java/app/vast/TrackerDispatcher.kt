package app.vast

import com.bitmovin.vastclient.internal.VastTracker
import com.bitmovin.vastclient.internal.a
import com.bitmovin.vastclient.internal.deficiency.VastError

internal class TrackerDispatcher(val vastTracker: VastTracker) {

    val fallbackUrls: List<String> = emptyList()

    /**
     * Caller URLs are sent first, then fallbackUrls, which is always empty; every URL gets the
     * same error.
     */
    suspend fun trackErrors(error: VastError, onVastTrackerErrorUrls: List<String>) {
        (onVastTrackerErrorUrls + fallbackUrls).forEach { url ->
            vastTracker.a(url, error)
        }
    }
}
