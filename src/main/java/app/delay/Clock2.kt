package app.delay

/** The clock the delay scheduler goes by: the wall clock (its waits read System.currentTimeMillis). */
object Clock2 {
    /** The wall clock now (Airship's cache reads its expiry by it). */
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
