package app.emit

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector app.flow.CombinedFlow wraps its downstream in (modes 3 to 5, each with its own [extra] and [item]).
 * Nothing in the code says more of emit than its frame (app.flow.CollectContinuation): it hands each value on.
 */
class SwitchingEmitter(
    private val mode: Int,
    private val downstream: FlowCollector<Any?>,
    private val extra: Any?,
    private val item: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
