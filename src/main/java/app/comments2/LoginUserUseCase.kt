/*
 * Logs a user in for a spot through the login handler. On success it caches the returned user as
 * the current user and stores the user's id and registered flag in preferences. The repository's
 * response is returned either way, so errors reach the caller unchanged and leave the cache
 * untouched.
 */
package app.comments2

import app.comments.repository.LoginStateHandler
import app.comments.repository.UserSessionManager
import landazo.core.preferences.CacheKey
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User

internal class LoginUserUseCase(
    private val authorizationRepository: LoginStateHandler,
    private val userRepository: UserSessionManager
) {
    suspend fun fetchUser(spotId: String): LandaZoResponse<User> {
        val response =
            authorizationRepository.loginAndNotify(spotId)
        if (response is LandaZoResponse.Success) {
            val user = response.data
            val localDataSource = userRepository.userRepo
            localDataSource.currentUser = user
            val id = user.id
            val preferences = localDataSource.preferences
            // With a null id the stored user id keeps its previous value, while the registered
            // flag below is still written.
            if (id != null) {
                preferences.setUserId(id)
            }
            preferences.put(CacheKey.IS_USER_REGISTERED, user.registered, false)
        }
        return response
    }
}
