package app.delay

/** The clock the delay scheduler goes by: the wall clock (its waits read System.currentTimeMillis). */
object Clock2
