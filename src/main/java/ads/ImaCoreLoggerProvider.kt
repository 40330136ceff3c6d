package ads

import com.bitmovin.player.core.ima.ImaAdsController2
import qq.b_2
import qq.d

object ImaCoreLoggerProvider : () -> b_2 {
    /**
     * Each invoke asks d.b again for a logger keyed by the x_2 class.
     */
    override fun invoke(): b_2 = d.b(ImaAdsController2::class.java)
}
