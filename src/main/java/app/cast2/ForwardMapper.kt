package app.cast2

import com.bitmovin.player.core.cast.p0_2
import kotlin.jvm.internal.Lambda
import media.CastItem

public class ForwardMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(interval: Any?): Any? {

        // A null or non-CastItem argument throws at this cast.
        val item = interval as CastItem
        val it = p0_2.a(item)

        return it
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        @JvmField
        val instance = ForwardMapper()
    }
}
