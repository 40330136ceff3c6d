/*
 * Returns the renderer's e() value, which PlayerAction code 14 compares with 2.
 */
package app.decoder

import com.bitmovin.player.core.exoplayer.e_2

internal class RendererTypeAction(private val player: e_2, private val rendererIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        return this.player.l.getRenderer(rendererIndex).e()
    }
}
