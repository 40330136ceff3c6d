package adplayer

import com.bitmovin.player.core.a.e_2

/** Posted to the main thread by ProgressiveAdPlayer: kind 0 plays the video ad player, any other kind pauses it. */
class PlayPauseTask(private val player: e_2, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> player.play()
            else -> player.pause()
        }
    }
}
