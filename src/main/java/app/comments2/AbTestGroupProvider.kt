package app.comments2

import app.comments.repository.AbTestGroupsRepository

/** The A/B test group use case for ad providers, over the groups repository and the spot's config. */
internal class AbTestGroupProvider(
    val abTestGroupsRepository: AbTestGroupsRepository,
    val getConfigUseCase: AppInitUseCase,
)
