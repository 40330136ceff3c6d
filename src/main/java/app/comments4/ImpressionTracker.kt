package app.comments4

import app.analytics.ImpressionAnalytics
import app.context.AnalyticsContext
import app.events.ImpressionEvent
import app.result.DisplayResult
import app.source.ImpressionSource
import app.timer.ElapsedTimer
import telrorio.ImpressionTimer
import com.urbanairship.UALog

/**
 * Tracks impressions and display time and reports the display result once.
 */
class ImpressionTracker(
    val analytics: ImpressionAnalytics,
    var callback: ((DisplayResult) -> Unit)?
) : ImpressionSource {
    val seenIds = HashSet<String>()
    val trackers = HashMap<String, ImpressionEntry>()
    val pendingTrackers = HashMap<String, ImpressionEntry>()
    val timer: ElapsedTimer = ImpressionTimer()

    /**
     * Advances every tracked entry to the given time and records an event for each entry that has an action.
     */
    fun flushImpressions(p: AnalyticsContext?, l: Long) {
        // Every entry is advanced, even one without an action; only entries with an action produce
        // an event.
        for (tracker in trackers.values) {
            tracker.advance(l)
            val action = tracker.action ?: continue
            val event = ImpressionEvent(action, tracker.startTimeMillis)
            analytics.recordEvent(event, p)
        }
    }

    /**
     * Stops the timer and passes the result built from the elapsed time to the callback, which is then cleared.
     */
    fun finishWithTime(resultFactory: (Long) -> Any) {
        val callback = this.callback
        // After one delivery the callback is cleared, so a second call only logs and leaves the
        // timer untouched.
        if (callback == null) {
            UALog.e { "Display result callback is not set" }
            return
        }

        // Stopping first fixes the elapsed time the result is built from.
        timer.stop()
        callback(resultFactory(timer.time) as DisplayResult)
        // Cleared only after the callback returns; if it throws, the callback stays set.
        this.callback = null
    }
}
