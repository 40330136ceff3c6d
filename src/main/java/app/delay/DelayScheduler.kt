package app.delay

import com.facebook.react.uimanager.d0_2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DelayScheduler {
    val clock: Clock2 = Clock2

    companion object {
        @JvmField
        val instance = DelayScheduler()

        /**
         * Returns at once for an infinite, zero or negative duration. Otherwise it waits in slices
         * of at most 30 s, recomputing the remaining time from the wall clock after each slice.
         * For example, 75000 ms waits 30000, 30000, then about 15000 ms.
         */
        @JvmStatic
        suspend fun waitFor(scheduler: DelayScheduler, duration: Duration) {
            //———— Коли час нескінченний або не додатний ——————————————————————————
            if (duration.isInfinite() || !duration.isPositive()) return // Відразу повертаємо керування
            //———— Проміжні змінні ————————————————————————————————————————————————
            val start = System.currentTimeMillis()
            // Визначимо час на дроселювання:
            var delay = duration.inWholeMilliseconds - (System.currentTimeMillis() - start)
            // У циклі, доки час не вийшов:
            while (delay > 0L) {
                // Чекаємо не довше 30 секунд за один раз
                if (delay > 30000L) {
                    // Each single wait is capped at 30 s. Because the remaining time is recomputed
                    // after every wait, a long duration is still covered in full.
                    delay = 30000L
                }
                kotlinx.coroutines.delay(delay.toDuration(DurationUnit.MILLISECONDS))
                // Визначаємо час, що залишився
                delay = duration.inWholeMilliseconds - (System.currentTimeMillis() - start)
            }
        }
    }
}
