package ads

import app.playback.flows.PlaybackFlowCollector
import com.bitmovin.player.core.ima.x_2

suspend fun PlaybackStateCollector(playerCore: x_2) =
    playerCore.y.a().h.a().collect(PlaybackFlowCollector(playerCore, 3))
