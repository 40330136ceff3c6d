package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [flow] with each value mapped or filtered by [TransformCollector] of [kind], as media.common.EnumCodes.collectFlow collects. */
class MappedFlow(private val flow: ip.h_2<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow.collect(TransformCollector(object : ip.i_2<Any?> {
            override suspend fun emit(value: Any?) = collector.emit(value)
        }, kind))
}
