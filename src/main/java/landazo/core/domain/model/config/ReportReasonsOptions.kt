/*
 * Wraps the list of report reasons read from the JSON key reasons.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName as JsonName

data class ReportReasonsOptions(
    @JsonName("reasons")
    val reasons: List<Reasons>
)
