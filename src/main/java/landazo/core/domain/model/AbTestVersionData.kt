package landaZo.core.domain.model

/** A/B test versions of the spot config: each test's short name and the version running. */
data class AbTestVersionData(val testName: String?, val version: String?)

data class AbTestVersions(val abTestVersionsData: Set<AbTestVersionData>)
