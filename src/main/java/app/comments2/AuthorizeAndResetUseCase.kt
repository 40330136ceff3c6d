/*
 * Logs a user out by sending the given token to the remote logout call, and clears local session
 * data only when that call succeeds; the result is returned unchanged either way, and the same
 * class also runs the session refresh through loginAndNotify with the "default" argument.
 */
package app.comments2

import app.comments.repository.LoginStateHandler
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User

internal class AuthorizeAndResetUseCase(
    private val authorizationRepository: LoginStateHandler,
    private val resetLocalSessionDataUseCase: LogoutUseCase
) {
    /** The session refresh (CommentsViewModel.refreshSession): the reader's user read again, a registered one announced as logged in. */
    suspend fun execute(): LandaZoResponse<User> = authorizationRepository.loginAndNotify("default")

    suspend operator fun invoke(token: String): LandaZoResponse<*> {
        return when (val result = authorizationRepository.api.logout(token)) {
            is LandaZoResponse.Success -> {
                // This runs only on success; an error result leaves local session data as it was.
                resetLocalSessionDataUseCase.logout()
                result
            }
            else -> {
                result
            }
        }
    }
}
