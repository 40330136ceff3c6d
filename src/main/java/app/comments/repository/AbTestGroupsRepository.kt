package app.comments.repository

import app.cache2.AbTestCache
import app.remote.AbDataRepository
import app.remote.AbTestData
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AbTestVersionData

/**
 * The A/B test groups the reader is in, fetched from the backend and kept (with the test versions
 * the spot's config names) in the A/B test cache.
 */
internal class AbTestGroupsRepository(
    private val remoteSource: AbDataRepository,
    val abTestVersionsStorage: AbTestCache
) {
    /**
     * Fetches the groups again unless some are stored and the config's test versions are the ones
     * stored with them; a failed fetch keeps the stored groups.
     */
    suspend fun fetchAbTestGroups(postId: String, cachedAbTestVersionsData: Set<AbTestVersionData>): List<AbTestData> {
        val stored = abTestVersionsStorage.getAbTestGroups()
        if (stored.isNotEmpty() && abTestVersionsStorage.getAbTestVersions() == cachedAbTestVersionsData) {
            return stored
        }
        return when (val response = remoteSource.fetchAbData(postId)) {
            is LandaZoResponse.Success -> response.data.also { abTestVersionsStorage.setAbTestGroups(it) }
            is LandaZoResponse.Error -> stored
        }
    }
}
