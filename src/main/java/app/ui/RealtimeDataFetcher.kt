package app.ui

import app.comments2.AvailabilityParams
import kotlinx.coroutines.runBlocking
import landaZo.core.domain.model.RealTimeAvailability
import storage.SharedPreferencesProvider

/**
 * One realtime poll of the manager's post, run on the timer's thread: asks RealtimeDataUseCase for the
 * post's conversation (its id as the preferences key it) since the manager's start time.
 */
internal class RealtimeDataFetcher(private val manager: RealtimeManager) : vo.Supplier<Any?> {
    override fun invoke(): Any? = runBlocking {
        val postId = manager.postId
        val preferences: SharedPreferencesProvider = manager.sharedPreferencesProvider
        manager.realtimeUseCase.execute(
            AvailabilityParams(
                postId,
                preferences.getConversationId(postId),
                manager.startTime,
                manager.realTimeAvailability ?: RealTimeAvailability(isRealTimeEnabled = true, isBlitzEnabled = false),
            )
        ).realtimeData
    }
}
