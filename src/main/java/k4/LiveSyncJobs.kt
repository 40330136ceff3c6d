package k4

import app.playback.dvrWindowPollCoroutine
import app.playback.progressCollectCoroutine
import app.playback.readyCollectCoroutine
import com.bitmovin.player.core.livesync.LiveSyncService
import kotlinx.coroutines.CoroutineScope

/*
 * The jobs of the live sync service (livesync/LiveSyncService): the service launches k_2 at
 * construction; k_2 is app/playback's progressCollectCoroutine (the active source's live window and the player state,
 * through sourceLoadCoroutine, go to app/emit EmitDispatcher case 1); that starts l while Playing (liveSyncJob:
 * readyCollectCoroutine, latency synchronization on each time update) and n_2 while Paused (bufferJob: dvrWindowPollCoroutine, DvrWindowExceeded).
 */

/** The service's job: follows the active source. */
class k_2(private val service: LiveSyncService, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = progressCollectCoroutine(service, scope)
}

/** While Playing: latency synchronization. */
class l(private val service: LiveSyncService, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = readyCollectCoroutine(service)
}

/** While Paused: the DVR window poll. */
class n_2(private val service: LiveSyncService, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dvrWindowPollCoroutine(service, scope)
}

/**
 * One synchronization step (a time update while Playing): the active source's live config gives the catch-up and
 * fallback configs and the target latency; the seek service decides from the engine's current latency.
 */
fun synchronizeLatency(service: LiveSyncService) {
    val liveConfig = service.sourceProvider.primarySource?.liveConfig ?: return
    service.targetSyncConfig = liveConfig.catchupConfig
    service.fallbackSyncConfig = liveConfig.fallbackConfig
    val current = service.liveOffsetTranslator.currentLatency ?: return
    val target = liveConfig.targetLatency ?: return
    val playbackService = service.playbackService ?: return
    service.lowLatencySeekService.applySynchronization(current, target, service.liveOffsetTranslator.minLatency ?: 0.0,
        service.targetSyncConfig, service.fallbackSyncConfig, playbackService)
}
