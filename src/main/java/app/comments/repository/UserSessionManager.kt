/*
 * Keeps the current user session: resolveUser serves the cached user or logs in again, and login
 * fetches the user, stores it in the cache and saves its id and registration flag to preferences.
 */
package app.comments.repository

import app.cache2.UserCache
import app.errors.SdkError
import app.remote.UserRepository
import kotlinx.coroutines.sync.Mutex
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager

internal class UserSessionManager(
    private val loginUser: UserRepository,
    val userRepo: UserCache
) {
    /**
     * Serializes resolveUser so two callers cannot both find no user and both log in.
     */
    private val mutex = Mutex()

    suspend fun login(userKey: String): LandaZoResponse<User> {
        return when (val response = loginUser.fetchUser(userKey)) {
            is LandaZoResponse.Success -> {
                // A success without data is turned into an error, so callers never get a null
                // user.
                val userData = response.data ?: return LandaZoResponse.Error(SdkError())

                userRepo.currentUser = userData

                val preferences = userRepo.sharedPreferencesProvider as SharedPreferencesManager
                // A missing id is skipped; the registration flag is always written.
                userData.id?.let { preferences.setUserId(it) }
                preferences.putBoolean(CacheKey.IS_USER_REGISTERED, userData.registered, false)
                LandaZoResponse.Success(userData)
            }
            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }
    }

    suspend fun resolveUser(userKey: String, refreshUser: Boolean): LandaZoResponse<User> {
        mutex.lock()
        try {
            val user = userRepo.getUser()
            return if (refreshUser || user == null) {
                login(userKey)
            } else {
                LandaZoResponse.Success(user)
            }
        } finally {
            // Unlocking in finally frees the lock even when login throws.
            mutex.unlock()
        }
    }

    suspend fun getUserId(): String? = userRepo.getUser()?.id

    suspend fun getSsoPrimaryKey(): String? = userRepo.getUser()?.ssoPrimaryKey

    fun isUserRegistered(): Boolean = userRepo.currentUser?.registered == true
}
