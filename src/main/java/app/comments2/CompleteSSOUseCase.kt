/*
 * Completes single sign-on by sending the token to the remote completeSso call. On success it
 * caches the returned user, stores the user's id and registration flag, posts a logged-in event
 * and returns a smaller response built from the reply. On error it passes the error through and
 * changes no local state.
 */
package app.comments2

import auth.LoginState
import app.comments.repository.LoginStateHandler
import app.comments.repository.UserSessionManager
import com.google.android.gms.internal.measurement.q0_2
import landaZo.common.model.CompleteSSOResponse
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User
import landazo.core.preferences.CacheKey

internal class CompleteSSOUseCase(
    private val authorizationRepository: LoginStateHandler,
    private val userRepository: UserSessionManager
) {
    suspend operator fun invoke(token: String): LandaZoResponse<CompleteSSOResponse> {
        return when (val result = authorizationRepository.api.completeSso("default", CompleteSSORequest(token))) {
            is LandaZoResponse.Success -> {
                val user: User = q0_2.d(result.data.user)

                // Cache the logged-in user and persist its id and registration flag.
                val userDataSource = userRepository.userRepo
                userDataSource.user = user
                val id = user.id
                val sharedPreferencesProvider = userDataSource.sharedPreferencesProvider
                // When the id is null, setUserId is skipped, so any id stored earlier stays in
                // place.
                if (id != null) {
                    sharedPreferencesProvider.setUserId(id)
                }
                sharedPreferencesProvider.setBoolean(CacheKey.IS_USER_REGISTERED, user.registered, false)

                // This is posted after caching, so the user and id are already stored when
                // LOGGEDIN is announced.
                authorizationRepository.postEvent(LoginState.LOGGEDIN)

                // The returned response keeps only the raw user's id, not the whole user object.
                val completeSSOResponse = CompleteSSOResponse(
                    result.data.autoComplete,
                    result.data.networkId,
                    result.data.success,
                    result.data.token,
                    result.data.user.id
                )

                LandaZoResponse.Success(completeSSOResponse)
            }

            is LandaZoResponse.Error -> return LandaZoResponse.Error(result.error)
        }

    }
}
