/*
 * Pairs one comment report type with a flag saying whether that type requires additional
 * information.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName as JsonName
import landaZo.core.domain.appenum.CommentReportType

data class Reasons(
    @JsonName("report_type")
    val reportType: CommentReportType,
    @JsonName("required_additional_info")
    val requiredAdditionalInfo: Boolean
)
