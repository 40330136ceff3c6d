package app.playback.flows

import app.playback.bufferStateCoroutine
import app.playback.seekCoroutine
import com.bitmovin.player.core.livesync.PlaybackTimeSynchronizer
import com.bitmovin.player.core.remote.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The collector app/playback flowCollectCoroutine hands the connection state to (kind 9: the
 * time synchronizer's poll jobs; g = local poll, m = remote poll). Nothing launches flowCollectCoroutine:
 * PlaybackTimeSynchronizer holds the same body inline.
 */
internal class FlowStateCollector(private val synchronizer: PlaybackTimeSynchronizer, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        synchronizer.playbackSourceProvider?.cancel()
        synchronizer.remoteSourceProvider?.cancel()
        when (value as ConnectionState) {
            ConnectionState.Disconnected -> synchronizer.playbackSourceProvider = synchronizer.scope.launch { seekCoroutine(synchronizer) }
            ConnectionState.Connected -> synchronizer.remoteSourceProvider = synchronizer.scope.launch { bufferStateCoroutine(synchronizer) }
            else -> {}
        }
    }
}
