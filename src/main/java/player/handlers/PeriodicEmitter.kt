/*
 * Flow body for a ticker: the first Unit comes one second after collection starts, and the loop
 * stops only on cancellation.
 */
package player.handlers

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

internal class PeriodicEmitter(completion: kotlin.coroutines.Continuation<*>?) : suspend (FlowCollector<Unit>) -> Unit {
    // Emits Unit once per second, forever
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        while (true) {
            delay(1.seconds)
            // Each gap is one second plus the collector's time spent in emit.
            collector.emit(Unit)
        }
    }
}
