/*
 * Loads the A/B test groups for a spot by reading the A/B test version from the init use case and
 * passing both to the repository. A failed request gives an empty list instead of an error, so
 * callers cannot tell a failure from a spot with no groups.
 */
package app.comments2

import app.comments.repository.AbTestGroupsRepository
import app.remote.AbTestData as AbTestVersion
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class AbTestGroupsUseCase(
    private val abTestGroupsRepository: AbTestGroupsRepository,
    private val getConfigUseCase: AppInitUseCase
) {
    suspend fun fetchAbTestGroups(spotId: String): List<AbTestVersion> {
        val abVersion = getConfigUseCase.getAbTestVersions2()
        return when (val response = abTestGroupsRepository.getAbTestGroups(spotId, abVersion)) {
            is LandaZoResponse.Success -> response.data
            is LandaZoResponse.Error -> emptyList()
        }
    }
}
