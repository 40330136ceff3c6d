/*
 * Adapts the SSO calls of SsoService (starting and completing sign-on, fetching the user and
 * logging out) into LandaZoResponse results keyed by spotId. The only field is the service, and
 * this class imposes no call order. Success values are the service reply as returned, except
 * getUser, which converts it into a User.
 */
package app.remote

import app.landazo.errors.ErrorMapper
import com.google.android.gms.internal.measurement.q0_2
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User
import landaZo.core.data.remote.model.responses.CompleteSSORemote as SsoRemote
import landaZo.core.data.remote.model.responses.StartSSORemote as StartSsoRemote
import services.SsoService

/**
 * Wraps each SsoService call so that any exception comes back as a LandaZoResponse from ErrorMapper
 * instead of being thrown.
 */
class SsoRemoteDataSource(
    private val api: SsoService
) {
    suspend fun completeSso(spotId: String, request: CompleteSSORequest): LandaZoResponse<SsoRemote> {
        return try {
            LandaZoResponse.Success(api.a(spotId, request))
        } catch (e: Exception) {
            ErrorMapper.mapError(e)
        }
    }

    suspend fun logout(spotId: String): LandaZoResponse<Unit> {
        return try {
            // The reply of this call is discarded, so success means only that it returned without
            // an exception.
            api.d(spotId)
            LandaZoResponse.Success(Unit)
        } catch (e: Exception) {
            ErrorMapper.mapError(e)
        }
    }

    suspend fun getUser(spotId: String): LandaZoResponse<User> {
        return try {
            val userRemote: UserRemote = api.c(spotId)
            // The conversion runs inside the try, so a failure while converting also reaches
            // ErrorMapper and becomes an error response.
            val user = q0_2.d(userRemote)
            LandaZoResponse.Success(user)
        } catch (e: Exception) {
            ErrorMapper.mapError(e)
        }
    }

    suspend fun startSso(spotId: String, request: StartSSORequest): LandaZoResponse<StartSsoRemote> {
        return try {
            LandaZoResponse.Success(api.e(spotId, request))
        } catch (e: Exception) {
            ErrorMapper.mapError(e)
        }
    }
}
