package com.bitmovin.player.core.ads.breaks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class CombinedFlow(
    private val sources: Array<Flow<Any?>>
) : Flow<Unit> {

    // Emits Unit for every combined emission of the sources.
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // No Unit is emitted until every source has produced a value. After that, each emission
        // from any source yields one Unit.
        combineTransform<Any?, Unit>(*sources) {
            emit(Unit)
        }.collect(collector)
    }
}
