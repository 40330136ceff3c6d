/*
 * Returns the session's user id, or an empty string when the manager has none.
 */
package app.comments2

import app.comments.repository.UserSessionManager

internal class GetUserIdUseCase(
    private val userRepository: UserSessionManager,
) {
    suspend fun getUserId(): String {
        val userId = userRepository.getUserId() ?: ""
        return userId
    }
}
