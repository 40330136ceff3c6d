package player.handlers

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

internal class PeriodicEmitter {
    // Emits Unit once per second, forever
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Only an exception, such as coroutine cancellation, ever leaves this loop.
        while (true) {
            delay(1.seconds)
            collector.emit(Unit)
        }
    }
}
