/*
 * Requests the ad configuration for a spot, sending the device's current weekday and hour, and
 * wraps the outcome in a LandaZoResponse.
 */
package app.remote

import app.api.ConfigApi
import app.landazo.errors.ErrorMapper
import com.facebook.react.uimanager.d0_2
import landaZo.common.exceptions.SPServerErrorException
import landaZo.core.data.remote.model.AdConfigRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig
import java.util.Calendar

internal class AdConfigRepository(private val api: ConfigApi) {

    /**
     * I declared the weekdays according to the order of Calendar in android
     */
    private val weekdays = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

    suspend fun fetchAdConfig(spotId: String): LandaZoResponse<AdConfig> {
        return try {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the
            // list; Monday is 2 and picks index 1, "monday".
            val weekday = weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) -1]
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val response = api.fetchAdConfig(spotId, AdConfigRequest(weekday, hour))
            // A non-successful status becomes a server error carrying its code and message; a
            // missing body makes !! throw, which the catch turns into a mapped error.
            return if (response.isSuccessful) LandaZoResponse.Success(d0_2.Q(response.body()!!))
            else LandaZoResponse.Error(SPServerErrorException(response.code(), response.message()))
        } catch (error: Exception) {
            ErrorMapper.mapError(error)
        }
    }
}
