package app.comments.repository

import app.cache2.AbTestCache
import app.remote.AbDataRepository
import app.remote.AbTestData
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AbTestVersionData

/**
 * The A/B test groups the backend puts the user in for the spot's running test versions; the groups
 * fetched are kept in abTestVersionsStorage (which also keeps the versions).
 */
internal class AbTestGroupsRepository(
    private val remoteSource: AbDataRepository,
    val abTestVersionsStorage: AbTestCache,
) {
    suspend fun getAbTestGroups(spotId: String, versions: Set<AbTestVersionData>): LandaZoResponse<List<AbTestData>> =
        when (val response = remoteSource.fetchAbData(spotId)) {
            is LandaZoResponse.Success -> {
                abTestVersionsStorage.setAbTestGroups(response.data)
                LandaZoResponse.Success(response.data)
            }
            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }

    suspend fun fetchAbTestGroups(postId: String, cachedAbTestVersionsData: Set<AbTestVersionData>) =
        getAbTestGroups(postId, cachedAbTestVersionsData)

    /** The groups: fetched when refresh is asked or none are stored, else the stored ones (SubmitCommentContinuation re-enters it). */
    suspend fun submitComment(spotId: String, refresh: Boolean, versions: Set<AbTestVersionData>): LandaZoResponse<List<*>> =
        if (refresh || abTestVersionsStorage.getAbTestGroups().isEmpty()) getAbTestGroups(spotId, versions)
        else LandaZoResponse.Success(abTestVersionsStorage.getAbTestGroups())

    /** The stored group of the first of the given test versions that the reader takes part in, or null. */
    fun getAbTestGroup(spotId: String, versions: Set<AbTestVersionData>): String? =
        abTestVersionsStorage.getAbTestGroups().firstOrNull { group -> versions.any { it.testName == group.testName } }?.group
}
