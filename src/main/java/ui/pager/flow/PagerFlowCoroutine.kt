/*
 * Collects d.E's result for the flow into a kind-1 SourceCollector built with collector.
 */
package ui.pager.flow

import com.bumptech.glide.d
import kotlinx.coroutines.flow.Flow

class PagerFlowCoroutine(
    private val flow: Flow<*>,
    private val collector: PagerCollector,
) {
    suspend operator fun invoke() {
        d.E(flow).collect(SourceCollector(collector, 1))
    }
}
