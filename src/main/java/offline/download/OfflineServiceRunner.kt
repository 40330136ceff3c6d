package offline.download

import com.bitmovin.player.offline.service.a_2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [a_2.h] on the given service.
 */
class OfflineServiceRunner(val service: a_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Static call that receives the service as its argument; the scope is ignored.
        a_2.h(service)
    }
}
