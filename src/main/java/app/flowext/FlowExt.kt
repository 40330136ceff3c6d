package app.flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/** The running fold of the flow from [initial]: emits [initial], then each folded value. */
fun <T, R> Flow<T>.accumulateFrom(initial: R, operation: (R, T) -> R): Flow<R> = scan(initial) { acc, value -> operation(acc, value) }
