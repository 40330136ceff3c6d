/*
 * Type 0 passes the position with 5 to l.g; every other type passes it to d_2.e. Both return Unit.
 */
package app.decoder

import com.bitmovin.player.core.exoplayer.e_2

internal class PositionAction(
    private val type: Int,
    private val positionMs: Long,
    private val player: e_2
) : () -> Any? {

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                player.l.g(5, positionMs)
                return Unit
            }
        }
        player.d_2.e(positionMs)
        return Unit
    }
}
