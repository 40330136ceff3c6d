/*
 * Runs one numbered operation against the player when invoked, chosen by the type code given at
 * construction. invoke sends each code either to a direct call or to a private helper. Each helper
 * switches on the same type again, so a code's meaning is split between invoke and the helper it
 * reaches. Codes routed to performAction return Unit; every other code returns the fetched value.
 */
package app.decoder

import com.bitmovin.media3.exoplayer.RendererCapabilities
import com.bitmovin.player.core.exoplayer.e_2
import com.bitmovin.player.core.renderer.CustomVideoRenderer as b_2

// Value the player uses for a time that is not set.
private const val TIME_UNSET = -9223372036854775807L

/**
 * The type code fixes the operation for the instance's whole life. Codes outside 0 to 21 fall
 * through to getRendererCount.
 */
internal class PlayerAction(private val player: e_2, private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (type) {
            0 -> performAction()
            1 -> performAction()
            2 -> return getTimeValue()
            // Codes 3 and 19 make the same call, passing the application looper or the playback
            // looper together with a matching thread label.
            3 -> return player.b.a(player.l.applicationLooper, "ExoPlayer app thread dispatcher")
            4 -> return getTimeValue()
            5 -> performAction()
            6 -> return getTimeValue()
            7 -> return getTimeValue()
            8 -> return player.l.k()
            9 -> return player.l.j()
            10 -> return getTimeValue()
            11 -> performAction()
            12 -> return getRendererCount()
            13 -> return getTimeValue()
            14 -> {
                // Returns, as a list, the renderers whose e() returns 2 and that are
                // CustomVideoRenderer instances.
                return (0 until player.l.rendererCount)
                    .map { player.l.getRenderer(it) }
                    .filter { it.e() == 2 }
                    .filterIsInstance<b_2>()
            }
            15 -> return isEnabled()
            16 -> return isEnabled()
            17 -> return player.l.d()
            18 -> return getRendererCount()
            19 -> return player.b.a(player.l.playbackLooper, "ExoPlayer playback thread dispatcher")
            20 -> performAction()
            // Collects renderer capabilities for indices 0 until player.A() into an array.
            21 -> return (0 until player.A())
                .map { player.l.getRenderer(it).capabilities }
                .toTypedArray<RendererCapabilities>()
            else -> return getRendererCount()
        }
        // Reached only by codes 0, 1, 5, 11 and 20, the ones that call performAction.
        return Unit
    }

    /**
     * From invoke, the last branch here is reached only by code 20, which releases the player.
     * Code 11 calls stop before player.i(false).
     */
    private fun performAction() {
        when (type) {
            0 -> player.l.setVideoSurface(player.j)
            1 -> player.l.z0(player.i)
            5 -> player.l.L()
            11 -> {
                player.l.stop()
                player.i(false)
            }
            else -> player.l.release()
        }
    }

    private fun getTimeValue(): Long {
        return when (type) {
            2 -> {
                // Unset unless both values of the live speed control are set.
                val speedControl = player.d_2
                val offsetUs = speedControl.r
                var value = TIME_UNSET
                // Example: offsetUs 1,000 and deviationUs 200 give 200 * 3 + 1,000 = 1,600. If
                // either value is unset, the result stays TIME_UNSET.
                if (offsetUs != TIME_UNSET) {
                    val deviationUs = speedControl.s
                    if (deviationUs != TIME_UNSET) {
                        value = deviationUs * 3L + offsetUs
                    }
                }
                value
            }
            4 -> player.l.bufferedPosition
            6 -> player.l.currentLiveOffset
            7 -> player.l.q()
            10 -> player.l.duration
            else -> player.d_2.j
        }
    }

    /**
     * Every code invoke does not list, such as 22 or -1, ends up here and returns rendererCount.
     */
    private fun getRendererCount(): Int {
        return when (type) {
            12 -> player.l.D()
            18 -> player.l.Y()
            else -> player.l.rendererCount
        }
    }

    /**
     * Code 15 calls r(); code 16, the only other caller, calls n().
     */
    private fun isEnabled(): Boolean {
        return when (type) {
            15 -> player.l.r()
            else -> player.l.n()
        }
    }
}
