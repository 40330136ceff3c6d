package landaZo.core.domain.model.config

import json.JsonName

/**
 * The List may be empty, keeps its given order and allows duplicates.
 */
data class ReportReasonsOptions(
    @JsonName("reasons")
    val reasons: List<Reasons>
)
