/*
 * Cleans up after an ad finishes: releases the ad, unloads the player and calls the renderer's
 * onStart.
 */
package ads.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.PlaybackResult
import com.bitmovin.player.core.ads2.AdPlayer as p_2

internal class PlaybackFinishedRef(private val adPlayer: p_2) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(event: PlayerEvent.PlaybackFinished) {
        adPlayer.releaseAd()
        adPlayer.player.unload()

        adPlayer.adRenderer.onStart()

        // Success is reported only after that cleanup has run.
        adPlayer.callback(PlaybackResult.Success.INSTANCE)
    }
}
