/*
 * Starts a single sign-on session. It posts a pending-login event, clears the cached user, user
 * id, registered flag, auth token and reported comments, resolves the user for the variant, then
 * sends the spot id and name to the start-SSO endpoint. If the reply carries a user, that user is
 * stored as the current user and a logged-in event is posted. The clearing happens before the
 * request, so a failed start still leaves the previous session wiped.
 */
package app.comments2

import auth.LoginState
import app.comments.repository.LoginStateHandler
import app.comments.repository.UserSessionManager
import app.core.UseCase
import app.errors.SdkError
import landazo.core.preferences.CacheKey
import storage.SharedPreferencesProvider
import com.google.android.gms.internal.measurement.q0_2
import landaZo.common.model.StartSSOResponse
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class StartSsoUseCase(
    private val authorizationRepository: LoginStateHandler,
    private val userRepository: UserSessionManager,
    private val sessionStorage: SharedPreferencesProvider,
    private val tokenUseCase: UserHolder2,
) : UseCase<SpotIdParams, LandaZoResponse<StartSSOResponse>>() {
    override suspend fun execute(params: SpotIdParams): LandaZoResponse<StartSSOResponse> {
        authorizationRepository.postEvent(LoginState.PENDING_LOGIN)
        // Forget the cached user before a new session is started
        val localDataSource = userRepository.userRepo
        localDataSource.currentUser = null
        val preferences = localDataSource.preferences
        preferences.put(CacheKey.IS_USER_REGISTERED, false, false)
        preferences.setUserId("")
        // The token and the reported comments live in session storage, not in the user's
        // preferences, so both stores are cleared.
        sessionStorage.remove(CacheKey.AUTH_TOKEN)
        sessionStorage.remove(CacheKey.REPORTED_COMMENTS)
        // This runs after the clearing above, so it resolves the user against an already emptied
        // session.
        tokenUseCase.userRepository.resolveUser(params.variant, true)
        // The name parameter travels as the request's secret.
        val request = StartSSORequest(spotId = params.spotId, secret = params.name)
        when (val response = authorizationRepository.api.startSso(params.variant, request)) {
            is LandaZoResponse.Success -> {
                // When a name was supplied the server must return a user. For example, name "abc"
                // with user == null returns an SdkError, while a null or empty name with no user
                // still returns success without any logged-in event.
                if (!params.name.isNullOrEmpty() && response.data.user == null) {
                    return LandaZoResponse.Error(SdkError())
                }
                response.data.user?.let {
                    // The LOGGEDIN event is posted before the user is stored, so listeners may run
                    // before currentUser is set.
                    authorizationRepository.postEvent(LoginState.LOGGEDIN)
                    val user = q0_2.d(it)
                    val session = userRepository.userRepo
                    session.currentUser = user
                    val id = user.id
                    val userPreferences = session.preferences
                    // With a null id the stored user id stays "", as set during the reset above.
                    if (id != null) {
                        userPreferences.setUserId(id)
                    }
                    userPreferences.put(CacheKey.IS_USER_REGISTERED, user.registered, false)
                }
                // Success is returned whether or not a user came back; only these three fields of
                // the reply reach the caller.
                return LandaZoResponse.Success(
                    StartSSOResponse(
                        response.data.autoComplete,
                        response.data.codeA,
                        response.data.success
                    )
                )
            }
            is LandaZoResponse.Error -> return LandaZoResponse.Error(response.error)
        }
    }
}
