package telrorio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.stateIn

internal class CollectFlowLambda<T>(
    @JvmField val source: ValueFlow<T>,
    @JvmField val collector: FlowCollector<T>,
) : suspend (CoroutineScope) -> Nothing {
    // Shares the source flow as a state flow in the given scope and forwards it to the collector.
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // stateIn suspends until the first value arrives, and collecting a state flow never
        // completes, so this never returns.
        com.bumptech.glide.d.D(source.flow).stateIn(scope).collect(collector)
    }
}
