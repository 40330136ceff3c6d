/*
 * Fetches A/B test data for a spot and parses it, so any exception from the request or the parse
 * becomes the ErrorMapper result instead of a throw.
 */
package app.remote

import app.api.ConfigApi
import app.parsing.ModelParser
import app.landazo.errors.ErrorMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class AbDataRepository(private val api: ConfigApi) {
    suspend fun fetchAbData(spotId: String): LandaZoResponse<ArrayList<AbTestData>> {
        return try {
            LandaZoResponse.Success(ModelParser.toAbTestData(api.fetchAbData(spotId)))
        } catch (e: Exception) {
            ErrorMapper.mapError(e)
        }
    }
}
