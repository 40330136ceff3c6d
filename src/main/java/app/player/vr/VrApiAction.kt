/*
 * Single-argument function whose mode selects the work. Modes 0 and 1 call o or l on a VrApi with
 * the stored flag. Any other mode builds a p_2 from the given one through J0, using that flag.
 */
package app.player.vr

import com.bitmovin.player.api.vr.VrApi
import media.session.p_2

class VrApiAction(
    private val visible: Boolean,
    private val mode: Int
) : (Any?) -> Any? {
    fun apply(api: VrApi) = when (mode) {
        0 -> api.o(visible)
        else -> api.l(visible)
    }

    fun updateConfig(config: p_2) = when (mode) {
        2 -> p_2.J0(config, null, null, null, false, visible, false, 767)
        else -> p_2.J0(config, null, null, null, false, visible, false, 767)
    }
    override fun invoke(value: Any?) = when (mode) {
        0, 1 -> apply(value as VrApi)
        else -> updateConfig(value as p_2)
    }
}
