package app.delay

import kotlinx.coroutines.flow.MutableStateFlow

/** Runs requests one at a time in ticket order: a request waits until turn reaches its ticket (DelayedInvoke), then moves it on. */
class Throttle {
    val turn = MutableStateFlow(0L)
    private val tickets = java.util.concurrent.atomic.AtomicLong()

    /** Runs [block] when its ticket's turn comes (after every block started before it). */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> run(block: suspend () -> T): T = DelayedInvoke(this, block, tickets.getAndIncrement())() as T
}

/** The wait of DelayedInvoke: true once the shared turn has reached the ticket. */
class SourceHandle(private val ticket: Long, unused: kotlin.coroutines.Continuation<*>?) : suspend (Long) -> Boolean {
    override suspend fun invoke(turn: Long) = turn == ticket
}
