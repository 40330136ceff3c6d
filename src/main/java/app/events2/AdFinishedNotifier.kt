/*
 * Singleton callback that calls i() on each AdAnalyticsEventListener it is given;
 * AdBreakFinishedHandler hands it on.
 */
package app.events2

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener

object AdFinishedNotifier : (AdAnalyticsEventListener) -> Unit {
    override operator fun invoke(p1: AdAnalyticsEventListener) {
        val listener = p1 as AdAnalyticsEventListener
        listener.i()
    }
}
