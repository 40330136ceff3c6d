/*
 * Decides whether realtime and blitz are available for a post and, when realtime is on, subscribes
 * the caller's subscriber. A stored post key must be present and non-blank before the mobileSdk
 * flags are used; otherwise both flags are false.
 */
package app.comments2

import landazo.core.preferences.SharedPreferencesManager
import storage.SharedPreferencesProvider
import app.ui.RealtimeManager
import context.CoroutineBase
import kotlin.math.max
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.RealTimeAvailability

internal class RealtimeAvailabilityLoader(
    private val getConfigUseCase: AppInitUseCase,
    private val getRealtimeAvailabilityUseCase: ConfigFetcher,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val realtimeDataService: RealtimeManager,
) : CoroutineBase() {

    /**
     * The declared return type is Any: a RealTimeAvailability for either config outcome, or Unit
     * from the else branch.
     */
    suspend fun fetchRealtimeAvailability(params: SubscriptionHolder): Any {
        val response = getConfigUseCase.getConfig()
        return when (response) {
            is LandaZoResponse.Error -> RealTimeAvailability(isRealTimeEnabled = false, isBlitzEnabled = false)
            is LandaZoResponse.Success -> {
                // A missing key and a blank key both count as invalid. The cast fails if the
                // provider is not a SharedPreferencesManager.
                val isPostIdValid = (sharedPreferencesProvider as SharedPreferencesManager).getPostKey(params.key)?.let {
                    !it.isBlank()
                } ?: false

                // The flags come from getRealtimeAvailabilityUseCase's config, a separate source
                // from the AppInitUseCase response. A missing mobileSdk or flag means false.
                val realtimeAvailability = if (isPostIdValid) {
                    RealTimeAvailability(
                        isRealTimeEnabled = getRealtimeAvailabilityUseCase.getConfig().mobileSdk?.isRealTimeEnabled
                            ?: false,
                        isBlitzEnabled = getRealtimeAvailabilityUseCase.getConfig().mobileSdk?.isBlitzEnabled ?: false,
                    )
                } else {
                    RealTimeAvailability(isRealTimeEnabled = false, isBlitzEnabled = false)
                }

                // Subscription happens only when realtime is enabled; blitz alone does not
                // subscribe.
                if (realtimeAvailability.isRealTimeEnabled) {
                    val realtimeConfig = response.data.realtime
                    // A missing realtime section or timeout becomes 0.
                    val realtimeConnectionTimeout = realtimeConfig?.startTimeoutMilliseconds?.toLong() ?: 0L
                    // Milliseconds are divided down with integer division and floored at 3. For
                    // example, 10000 gives 10, while 2500 gives 2 and is raised to 3; a missing
                    // timeout also gives 3.
                    realtimeDataService.subscribe(
                        params.key,
                        max(3L, realtimeConnectionTimeout / 1000),
                        realtimeAvailability,
                        params.subscriber,
                    )
                }

                realtimeAvailability
            }
            else -> Unit
        }
    }
}
