package app.delay

import kotlinx.coroutines.flow.first

class DelayedInvoke constructor(val owner: Throttle, val block: suspend () -> Any?, val delayMillis: Long) {

    // Suspends on the owner's shared counter, runs the block, then advances the counter by one.
    suspend operator fun invoke(): Any? {
        owner.turn.first(SourceHandle(delayMillis, null))
        val result = block()
        // The counter advances only if it still equals delayMillis. For example, turn 5 with
        // delayMillis 5 becomes 6, and any other value is left unchanged.
        owner.turn.compareAndSet(delayMillis, delayMillis + 1)
        return result
    }
}
