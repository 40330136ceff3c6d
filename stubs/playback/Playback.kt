// Stand-ins for an outside view-state event and its defaults under the invented names the code calls (not served): the state and whether it is idle; the origin point.
package playback

class PlaybackEvent(@JvmField val state: Int, @JvmField val isIdle: Boolean)

object ViewDefaults {
    @JvmField
    val origin = android.graphics.PointF(0f, 0f)
}
