package ads

import com.bitmovin.player.core.ima.v_2
import qq.b_2
import qq.d

object AdsLoaderLoggerProvider : () -> b_2 {
    /**
     * Each invoke asks d.b again for a logger keyed by the v_2 class.
     */
    override fun invoke(): b_2 = d.b(v_2::class.java)
}
