/*
 * Fetches the current user for a spot from SsoService; a null reply stays a successful null
 * result, and any exception becomes the ErrorMapper result.
 */
package app.remote

import services.SsoService
import app.landazo.errors.ErrorMapper
import com.google.android.gms.internal.measurement.q0_2
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User

internal class UserRepository(private val api: SsoService) {

    suspend fun fetchUser(spotId: String): LandaZoResponse<User?> {
        try {
            return LandaZoResponse.Success(api.fetchUser(spotId)?.let { user -> q0_2.d(user) })
        } catch (error: Exception) {
            return ErrorMapper.mapError(error)
        }
    }

}
