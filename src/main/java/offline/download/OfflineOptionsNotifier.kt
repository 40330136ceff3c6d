package offline.download

import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.offline.service.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Fetches the offline content options on the service's dispatcher and passes them to the
 * service's listener, if one is set.
 */
class OfflineOptionsNotifier(
    val service: a_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The awaiter runs on the service's dispatcher; a null result means the preparation failed.
        val options = withContext(service.g.dispatcherProvider.io, DownloadResultAwaiter(service)) as OfflineContentOptions?
        val listener = service.b
        // With no listener set, the options are still awaited but then dropped.
        if (listener != null) {
            val sourceConfig = service.a.x
            if (options != null) listener.onOptionsAvailable(options)
        }
    }
}
