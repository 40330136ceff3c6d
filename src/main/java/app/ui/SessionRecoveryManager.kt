package app.ui

import app.ads3.ChatSessionObserver
import app.comments.repository.ConfigRepository
import app.comments.repository.UserSessionManager
import app.comments2.LogoutUseCase
import kotlinx.coroutines.sync.Mutex
import storage.SharedPreferencesProvider

/**
 * Recovers the SDK's session after the backend refused a call with 403 (ForbiddenRetryInterceptor):
 * the refused session is dropped (the logout use case: token, user, ad config) and the spot's config
 * is fetched again, which opens a new session whose token the header interceptor keeps. One recovery
 * at a time: a refusal met while one runs (the config fetch's own, or a parallel call's) does not
 * start another, nor does one whose token was already replaced.
 */
internal class SessionRecoveryManager(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val logoutUseCase: LogoutUseCase,
    private val userSessionManager: UserSessionManager,
    private val configRepository: ConfigRepository,
    private val chatSessionObserver: ChatSessionObserver
) {
    private val lock = Mutex()

    suspend fun recoverSession() {
        val refusedToken = sharedPreferencesProvider.getAuthToken()
        if (!lock.tryLock()) return
        try {
            if (refusedToken != sharedPreferencesProvider.getAuthToken()) return
            logoutUseCase.logout()
            val spotId = sharedPreferencesProvider.getSpotId()
            // Unlocked: the refused call may be a config fetch that holds the repository's lock.
            if (spotId.isNotBlank()) configRepository.refreshConfig(spotId, "")
        } finally {
            lock.unlock()
        }
    }
}
