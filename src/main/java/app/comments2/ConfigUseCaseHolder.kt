package app.comments2

/** The start-up use case as the filter tabs read it: whether the spot's config enables the tabs (EnableTabsFlowCollector). */
internal class ConfigUseCaseHolder(val configUseCase: AppInitUseCase)
