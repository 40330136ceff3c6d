package app.util

import app.settings.ContentChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 27: each preference center config becomes its loaded content, with no subscriptions read yet. */
class MappedFlow(private val flow: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { value -> collector.emit(ContentChange(value as prefcenter.CenterConfig, emptySet(), emptyMap(), null)) }
    }
}
