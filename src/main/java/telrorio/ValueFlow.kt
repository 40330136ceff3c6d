/*
 * Presents a flow as a StateFlow whose value is read from the provider on every access, and
 * collects through a child scope.
 */
package telrorio

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

public class ValueFlow<T>(
    @JvmField public val valueProvider: () -> T,
    @JvmField public val flow: Flow<T>,
) : StateFlow<T> {
    /**
     * Get current value
     */
    public override val value: T
        get() = valueProvider()

    /**
     * The replay cache holds one element, the provider's current value.
     */
    public override val replayCache: List<T>
        get() = listOf(value)

    public override suspend fun collect(collector: FlowCollector<T>): Nothing {
        coroutineScope(CollectFlowLambda(this, collector))
    }
}
