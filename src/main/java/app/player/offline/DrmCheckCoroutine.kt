package app.player.offline

import com.bitmovin.player.core.offline4.OfflineContentManager2 as e_2

/**
 * Coroutine body that runs the manager's suspending `c` step with the given flag.
 */
internal class DrmCheckCoroutine(
    private val manager: e_2,
    private val forceRefresh: Boolean
) {
    /**
     * Suspends until the static `c` step finishes for this manager and flag.
     */
    suspend fun run() {
        manager.updateLicense(forceRefresh)
    }
}
