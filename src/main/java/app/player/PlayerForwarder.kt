package app.player

import com.bitmovin.media3.exoplayer.source.MediaPeriod
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection
import callbacks.OnItemActionListener
import com.bitmovin.player.core.source.PeriodRegistry
import kotlin.jvm.internal.Lambda

// Forwards a created period (mode 0) or a track selection (any other mode) for the given period id.
class PlayerForwarder(
    @JvmField val player: PeriodRegistry,
    @JvmField val periodId: Any?,
    @JvmField val mode: Int
) : Lambda<Unit>(1), OnItemActionListener<Any?, Unit> {

    override operator fun invoke(event: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if a mode-0 caller passes anything but a
                // MediaPeriod.
                player.mediaSourceListener.onPeriodCreated(periodId, event as MediaPeriod)
            }
            else -> {
                // Every nonzero mode treats the event as an ExoTrackSelection array.
                player.mediaSourceListener.onTracksSelected(periodId, event as Array<ExoTrackSelection>)
            }
        }
    }
}
