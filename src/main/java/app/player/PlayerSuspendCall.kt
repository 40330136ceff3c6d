package app.player

import com.bitmovin.player.core.source.MediaSourceStateAggregator
import kotlinx.coroutines.CoroutineScope

class PlayerSuspendCall(@JvmField val source: MediaSourceStateAggregator, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used; only the source's buffer update service runs.
     */
    override suspend operator fun invoke(p0: CoroutineScope) {
        source.bufferUpdateService.run()
    }
}
