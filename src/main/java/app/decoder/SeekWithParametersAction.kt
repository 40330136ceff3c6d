/*
 * Makes one l.g(5, positionMs) call under the given seek parameters. The previous parameters are
 * restored right after, so later calls keep their earlier seek settings.
 */
package app.decoder

import com.bitmovin.media3.exoplayer.SeekParameters
import com.bitmovin.player.core.exoplayer.e_2

internal class SeekWithParametersAction(
    private val player: e_2,
    private val seekParameters: SeekParameters,
    private val positionMs: Long
) : () -> Any? {

    override fun invoke(): Any? {
        val rollBackSeekParameters = player.l.seekParameters
        player.l.setSeekParameters(seekParameters)
        player.l.g(5, positionMs)
        player.l.setSeekParameters(rollBackSeekParameters)
        return Unit
    }
}
