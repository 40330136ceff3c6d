package vrsupport

import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

/*
 * The setter actions core.vr.DelegatingVrApi hands to its local and cast VrApi
 * (by mode, as it passes them; the letters are VrApi's own).
 */

/** Mode 0: the gyroscope on/off (o); mode 1: stereo (l). */
class VrBooleanAction(private val value: Boolean, private val mode: Int) : vo.l<VrApi, Unit> {
    override fun invoke(api: VrApi) = if (mode == 0) api.o(value) else api.l(value)
}

/** Mode 0: the viewing-direction change-event interval (k); mode 1: the change threshold (g). */
class VrDoubleAction(private val value: Double, private val mode: Int) : vo.l<VrApi, Unit> {
    override fun invoke(api: VrApi) = if (mode == 0) api.k(value) else api.g(value)
}

/** Mode 1: move the viewing direction (e); 2: the renderer (m); 3: the orientation provider (h); 4: the viewing direction (i). */
class VrApiAction(private val value: Any?, private val mode: Int) : vo.l<VrApi, Unit> {
    override fun invoke(api: VrApi) = when (mode) {
        1 -> api.e(value as Vector3)
        2 -> api.m(value as VrRenderer?)
        3 -> api.h(value as OrientationProvider)
        else -> api.i(value as ViewingDirection?)
    }
}
