package bufferflow

import com.bitmovin.player.core.buffer.BufferController
import com.bitmovin.player.core.sources.TimeUnits
import com.bitmovin.player.core.state2.PlayerState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/*
 * The six jobs the buffer controller (com.bitmovin.player.core.buffer.BufferController) launches on its scope at
 * construction: each mirrors a store value into the load control, which
 * the constructor seeds from the same value (levels in seconds in the store, microseconds in the load control).
 * Forward and backward targets go to the load control's c / h, which BufferLevelProvider2 reports as the targets.
 * Four hand on to the flow coroutines of app.player.flow (FlowEventCollector kinds 0-4).
 */

/** Loading is allowed while the store allows it (not casting) and no ad break plays. */
internal fun BufferController.applyLoadingEnabled() {
    loadControl.loadingEnabled = store.getLoadingState().loadingEnabled.getValue() &&
        store.playbackState.activeAdBreak.value != true
}

class LoadingEnabledCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.player.flow.EventFlowCoroutine(controller).run()
    }
}

/** Startup threshold -> target and min level; restart threshold -> max level. */
class BufferLevelCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow coroutines of app.player.flow (kinds 1 and 2 of FlowEventCollector).
        kotlinx.coroutines.coroutineScope {
            launch { app.player.flow.AdFlowCoroutine(controller).run() }
            launch { app.player.flow.TrackFlowCoroutine(controller).run() }
        }
    }
}

class ForwardTargetLevelCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.player.flow.SourceFlowCoroutine(controller).run()
    }
}

class BackwardTargetLevelCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.player.flow.ErrorFlowCoroutine(controller).run()
    }
}

/** Playback back to Initial (the playlist unloaded): the load control is reset, releasing the allocator if set. */
class BufferEventCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.store.playbackState.playback.flow.drop(1).filter { it == PlayerState2.Initial }.collect {
            controller.loadControl.l(controller.loadControl.allocatorRelease)
        }
    }
}

/** An ad break starting or ending switches content loading off or back on. */
class AdStateCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.store.playbackState.activeAdBreak.flow.collect { controller.applyLoadingEnabled() }
    }
}
