/*
 * Stateless audio-to-subtitle counterpart of ForwardMapper, shared through the instance field. It
 * returns CastMediaTracks.getSubtitleTracks for its argument.
 */
package app.cast2

import com.bitmovin.player.core.cast.CastMediaTracks
import kotlin.jvm.internal.Lambda

public class InverseMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(interval: Any?): Any? {

        // A null or non-MediaStatus argument throws at this cast.
        val item = interval as nc.u_2
        val it = CastMediaTracks.getSubtitleTracks(item)

        return it
    }

    companion object {
        @JvmField
        val instance = InverseMapper()
    }
}
