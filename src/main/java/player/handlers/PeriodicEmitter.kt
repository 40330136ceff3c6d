package player.handlers

import com.facebook.react.uimanager.d0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

internal class PeriodicEmitter {
    // Emits Unit once per second, forever
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Only an exception, such as coroutine cancellation, ever leaves this loop.
        while (true) {
            d0_2.j(1.seconds)
            collector.emit(Unit)
        }
    }
}
