/*
 * Drives a QuartileTracker with a series of TimeChanged events against a fixed 60-second duration
 * and records each quartile it reports to a listener. The tracker reads its listeners, current
 * time and duration through three lambdas, so the test moves time by updating a local variable
 * before each event.
 */
package app.ads4

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.ads.AdEventsListener
import org.junit.Assert.assertEquals
import org.junit.Test

class QuartileTrackerTest {
    private val reached = mutableListOf<AdQuartile>()
    private val listener = object : AdEventsListener {
        override fun onAdStarted() {}
        override fun onAdCompleted() {}
        override fun onAdFinished() {}
        override fun onAdBreakFinished() {}
        override fun onAdBreakStarted() {}
        override fun onSourceLoaded(sourceConfig: SourceConfig) {}
        // The listener appends each quartile it receives; the non-null assertion fails the test if
        // a null quartile is reported.
        override fun onAdQuartile(adQuartile: AdQuartile?) { reached += adQuartile!! }
        override fun onAdTimeUpdate(progress: Double, duration: Double) {}
        override fun onAdProgress(progress: Double) {}
        override fun onAdPlaying(startTime: Double) {}
        override fun onAdResumed(time: Double) {}
    }

    @Test
    fun eachQuartileIsReportedOnceAndAgainAfterSeekingBack() {
        var time = 0.0
        val tracker = QuartileTracker({ listOf(listener) }, { time }, { 60.0 })
        for (t in listOf(10.0, 15.0, 20.0, 31.0, 46.0, 50.0, 5.0, 16.0)) {
            time = t
            tracker.onEvent(PlayerEvent.TimeChanged(t))
        }
        // The expected list shows each quartile reported once on the way up to 50 s. Nothing is
        // reported at the jump back to 5 s, and the first quartile is reported again once time
        // passes it at 16 s.
        assertEquals(
            listOf(AdQuartile.FirstQuartile, AdQuartile.MidPoint, AdQuartile.ThirdQuartile, AdQuartile.FirstQuartile),
            reached,
        )
    }
}
