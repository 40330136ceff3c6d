package app.player

import com.bitmovin.media3.exoplayer.source.MediaPeriod
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.core.source.n_2
import kotlin.jvm.internal.Lambda

// Forwards a created period (mode 0) or a track selection (any other mode) for the given period id.
class PlayerForwarder(
    @JvmField val player: n_2,
    @JvmField val periodId: Any?,
    @JvmField val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override operator fun invoke(event: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if a mode-0 caller passes anything but a
                // MediaPeriod.
                player.b.C0(periodId, event as MediaPeriod)
            }
            else -> {
                // Every nonzero mode treats the event as an ExoTrackSelection array.
                player.b.o0(periodId, event as Array<ExoTrackSelection>)
            }
        }
    }
}
