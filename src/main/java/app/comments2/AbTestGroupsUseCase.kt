package app.comments2

import app.comments.repository.AbTestGroupsRepository
import landaZo.core.data.remote.model.responses.LandaZoResponse

class AbTestGroupsUseCase(
    private val abTestGroupsRepository: AbTestGroupsRepository,
    private val getConfigUseCase: GetConfigUseCase
) {
    suspend fun fetchAbTestGroups(spotId: String): List<AbTestVersion> {
        val abVersion = getConfigUseCase.getAbTestVersions()
        // Any error yields an empty list, so callers cannot tell a failure apart from having no
        // groups.
        return when (val response = abTestGroupsRepository.getAbTestGroups(spotId, abVersion)) {
            is LandaZoResponse.Success -> response.data
            is LandaZoResponse.Error -> emptyList()
        }
    }
}
