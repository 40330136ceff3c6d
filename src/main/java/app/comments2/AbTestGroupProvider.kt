package app.comments2

import app.comments.repository.AbTestGroupsRepository
import landaZo.core.domain.appenum.AdProviderType

/** The A/B test group use case for ad providers, over the groups repository and the spot's config. */
internal class AbTestGroupProvider(
    val abTestGroupsRepository: AbTestGroupsRepository,
    val getConfigUseCase: AppInitUseCase,
) {
    /**
     * The ad provider the reader's A/B group gets for the post (AdsWebViewCoroutine, the conversation's ad loader).
     * No mapping from A/B groups to ad providers stands anywhere in the code or the spot's config, so none is
     * chosen: NO_ADS.
     */
    fun getAbTestGroup(postId: String): AdProviderType = AdProviderType.NO_ADS
}
