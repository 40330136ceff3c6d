package app.playback.flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector the embedded layout collectors hand their mapped flows to (kind 22: a layout host, 23: an embedded
 * layout holder, 24: a modal activity). The code names only its construction: what each target does with a value is
 * not in it, so values stop here.
 */
class CollectorAdapter(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
