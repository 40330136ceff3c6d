package offline.download

import com.bitmovin.player.core.q1.b_2
import com.bitmovin.player.offline.service.a_2
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Polls the service's state until its flag [g] or [h] is set; returns null if [h] is set,
 * otherwise the state's result.
 */
class DownloadResultAwaiter(val service: a_2) : suspend (CoroutineScope) -> b_2? {
    override suspend fun invoke(scope: CoroutineScope): b_2? {
        // No timeout: if neither flag is ever set, this keeps polling indefinitely.
        while (true) {
            val state = service.n
            if (state.g || state.h) {
                // Flag h takes precedence, so null is returned even when g is also set.
                return if (state.h) null else state.a()
            }
            CommonUtils.suspendYield()
        }
    }
}
