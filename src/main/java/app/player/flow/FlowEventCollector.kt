package app.player.flow

import bufferflow.applyLoadingEnabled
import com.bitmovin.player.core.buffer.BufferController
import com.bitmovin.player.core.sources.TimeUnits
import kotlinx.coroutines.flow.FlowCollector

/*
 * The collector the buffer controller's flow coroutines (EventFlowCoroutine ... ErrorFlowCoroutine) hand each store
 * value to: [kind] is the coroutine's index. 0: loading allowed (as bufferflow's
 * LoadingEnabledCollector); 1 startup threshold -> target and min level, 2 restart threshold -> max level, 3 forward
 * and 4 backward target level (seconds in the store, microseconds in the load control).
 */
internal class FlowEventCollector(private val owner: BufferController, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val control = owner.loadControl
        when (kind) {
            0 -> owner.applyLoadingEnabled()
            1 -> { control.targetBufferLevelUs = TimeUnits.secondsToMicros(value as Double); control.minBufferLevelUs = control.targetBufferLevelUs }
            2 -> control.maxBufferLevelUs = TimeUnits.secondsToMicros(value as Double)
            3 -> control.c = TimeUnits.secondsToMicros(value as Double)
            else -> control.h = TimeUnits.secondsToMicros(value as Double)
        }
    }
}

/** StateObserverCoroutine's collector: the playback back to Initial resets the load control (as bufferflow's BufferEventCollector). */
internal class StateFlowCollector(private val owner: BufferController) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.loadControl.l(owner.loadControl.allocatorRelease)
    }
}
