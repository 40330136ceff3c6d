/*
 * Calls l.f with the position, the window index, then false, and returns Unit.
 */
package app.decoder

import com.bitmovin.player.core.exoplayer.e_2

internal class SeekAction(private val windowIndex: Int, private val positionMs: Long, private val player: e_2) : () -> Any? {

    override fun invoke(): Any? {
        player.l.f(positionMs, windowIndex, false)
        return Unit
    }
}
