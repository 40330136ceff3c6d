/*
 * Schedules the receiver task once more on its timer's executor and stores the returned future on
 * the timer. The wait is never shorter than the timer period. Any exception thrown while
 * scheduling is caught and returned as null, so a null result means the task was not rescheduled.
 */
package app.async

import java.util.concurrent.ScheduledFuture
import kotlin.math.max

/** Function reference to [TaskRunnable]'s nextSchedule, selected by [kind]. */
internal class NextScheduleFunction(private val receiver: TaskRunnable, private val kind: Int) : (Long) -> ScheduledFuture<*>? {
    override fun invoke(delay: Long): ScheduledFuture<*>? {
        return when (kind) {
            0 -> {
                with(receiver.timer) {
                    try {
                        // With period 1000 and delay 200, max gives 1000, so the task runs after
                        // 1000 of the timer's units.
                        executor.schedule(this@NextScheduleFunction.receiver, max(period, delay), unit).also {
                            future = it
                        }
                    } catch (ex: Exception) {
                        null
                    }
                }
            }
            else -> {
                with(receiver.timer) {
                    try {
                        executor.schedule(this@NextScheduleFunction.receiver, max(period, delay), unit).also {
                            future = it
                        }
                    } catch (ex: Exception) {
                        null
                    }
                }
            }
        }
    }
}
