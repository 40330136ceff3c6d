/*
 * On ad start, calls trySend on the impression reporter unless that reporter is disposed.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.m.ImpressionReporter as a_2
import com.bitmovin.player.core.m.ImpressionLoggerApi as e_2

internal class AnalyticsAdStartedRelay(private val receiver: e_2) :
    (PlayerEvent.AdStarted) -> Unit {

    override fun invoke(p1: PlayerEvent.AdStarted) {
        // The receiver is typed as ImpressionLoggerApi; this cast throws ClassCastException unless
        // it is actually an ImpressionReporter.
        val castReceiver = receiver as a_2
        val disabled = castReceiver.isDisposed
        if (!disabled) {
            castReceiver.trySend()
        }
    }
}
