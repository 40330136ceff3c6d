package ads

import com.bitmovin.player.core.ima.ImaAdsController2

// The collector (kind 3 of the merged app.playback.flows.PlaybackFlowCollector, which stands nowhere) as a lambda: each
// change of the cast connection gives the controller's queue another try (playNextAdBreak checks the connection itself).
internal suspend fun PlaybackStateCollector(playerCore: ImaAdsController2): Unit =
    playerCore.store.getState().connectionState.asFlow().collect { playerCore.playNextAdBreak() }
