/*
 * Collects the flow directly, without d.E, into a kind-0 SourceCollector built with collector.
 */
package ui.pager.flow

import kotlinx.coroutines.flow.Flow

class PagerSourceCollectCoroutine(
    private val flow: Flow<*>,
    private val collector: PagerCollector,
) {
    suspend operator fun invoke() {
        flow.collect(SourceCollector(collector, 0))
    }
}
