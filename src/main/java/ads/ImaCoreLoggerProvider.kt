package ads

import com.bitmovin.player.core.ima.ImaAdsController2
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object ImaCoreLoggerProvider : () -> Logger {
    /**
     * Each invoke asks LoggerFactory again for a logger keyed by the ImaAdsController2 class.
     */
    override fun invoke(): Logger = LoggerFactory.getLogger(ImaAdsController2::class.java)
}
