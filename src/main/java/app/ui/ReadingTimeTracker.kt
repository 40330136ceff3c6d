/*
 * Adds the seconds elapsed since a stored start timestamp to a conversation reading-time total
 * kept in preferences.
 */
package app.ui

import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import java.util.concurrent.TimeUnit

internal class ReadingTimeTracker(@JvmField val prefs: SharedPreferencesManager) {

    fun trackReadingTime() {
        // Without a stored start time the current time is used, so no time is added.
        val previousTime = prefs.get(
            CacheKey.START_CONVERSATION_READING_TIME,
            0L
        ).let {
            if (it > 0) it else System.currentTimeMillis()
        }
        val currentTime = System.currentTimeMillis()
        // Whole seconds are truncated, so 2500 ms counts as 2 and anything under a second counts
        // as 0.
        val timeSpent = TimeUnit.MILLISECONDS.toSeconds(currentTime - previousTime)
        // The new total is the stored total plus this interval, so repeated calls keep adding time
        // measured from the same stored start.
        val totalConversationTimeSpent = timeSpent + prefs.getConversationReadingTime()
        prefs.save(
            CacheKey.CONVERSATION_READING_TIME,
            totalConversationTimeSpent,
            true
        )
    }
}
