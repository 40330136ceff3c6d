package bufferflow

import com.bitmovin.player.core.buffer.BufferController
import com.bitmovin.player.core.sources.TimeUnits
import com.bitmovin.player.core.state2.PlayerState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/*
 * The six jobs the buffer controller (com.bitmovin.player.core.buffer.BufferController) launches on its scope at
 * construction, written for this build from that caller: each mirrors a store value into the load control, which
 * the constructor seeds from the same value (levels in seconds in the store, microseconds in the load control).
 * Forward and backward targets go to the load control's c / h, which BufferLevelProvider2 reports as the targets.
 */

/** Loading is allowed while the store allows it (not casting) and no ad break plays. */
internal fun BufferController.applyLoadingEnabled() {
    loadControl.loadingEnabled = store.getLoadingState().loadingEnabled.getValue() &&
        store.playbackState.activeAdBreak.value != true
}

class LoadingEnabledCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.store.getLoadingState().loadingEnabled.flow.collect { controller.applyLoadingEnabled() }
    }
}

/** Startup threshold -> target and min level; restart threshold -> max level. */
class BufferLevelCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val levels = controller.store.getBufferLevels()
        combine(levels.targetBufferLevel.flow, levels.maxBufferLevel.flow) { target, max -> target to max }.collect { (target, max) ->
            controller.loadControl.targetBufferLevelUs = TimeUnits.secondsToMicros(target)
            controller.loadControl.minBufferLevelUs = TimeUnits.secondsToMicros(target)
            controller.loadControl.maxBufferLevelUs = TimeUnits.secondsToMicros(max)
        }
    }
}

class ForwardTargetLevelCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.store.getBufferLevels().forwardTargetLevel.flow.collect {
            controller.loadControl.c = TimeUnits.secondsToMicros(it)
        }
    }
}

class BackwardTargetLevelCollector(private val controller: BufferController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.store.getBufferLevels().backwardTargetLevel.flow.collect {
            controller.loadControl.h = TimeUnits.secondsToMicros(it)
        }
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
