package emitter

/**
 * Posted to the emitter's handler when a listener throws: rethrows the failure there, so the other
 * listeners of the event still ran. [kind] is 0 for cast events, 1 for player events.
 */
class ExceptionReporter(private val kind: Int, private val error: Throwable) : Runnable {
    override fun run() {
        throw RuntimeException(
            if (kind == 0) "A cast event listener failed" else "An event listener failed",
            error,
        )
    }
}
