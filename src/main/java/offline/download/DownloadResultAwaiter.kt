package offline.download

import com.bitmovin.player.core.tracks.TrackState as b_2
import com.bitmovin.player.offline.service.a_2
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Polls the service's controller until it is prepared or failed; returns null if it failed,
 * otherwise the state's result.
 */
class DownloadResultAwaiter(val service: a_2) : suspend (CoroutineScope) -> b_2? {
    override suspend fun invoke(scope: CoroutineScope): b_2? {
        // No timeout: if neither flag is ever set, this keeps polling indefinitely.
        while (true) {
            val state = service.n
            if (state.prepared || state.failed) {
                // failed takes precedence, so null is returned even when prepared is also set.
                return if (state.failed) null else state.getStorage()
            }
            CommonUtils.suspendYield()
        }
    }
}
