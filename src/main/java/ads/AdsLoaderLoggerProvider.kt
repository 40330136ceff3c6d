package ads

import com.bitmovin.player.core.ima.ImaAdsController
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object AdsLoaderLoggerProvider : () -> Logger {
    /**
     * Each invoke asks slf4j again for a logger keyed by the ImaAdsController class.
     */
    override fun invoke(): Logger = LoggerFactory.getLogger(ImaAdsController::class.java)
}
