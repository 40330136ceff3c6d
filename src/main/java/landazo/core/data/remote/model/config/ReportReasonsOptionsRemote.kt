/*
 * Gson reads the shared config's report reasons, one ReasonRemote per entry.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.decoders.ReportTypeDecoder
import landaZo.core.domain.appenum.CommentReportType

/** The report reasons the shared config offers. */
data class ReportReasonsOptionsRemote(@SerializedName("reasons") val reasons: List<ReasonRemote> = emptyList()) {
    /**
     * The report_type key goes through ReportTypeDecoder instead of Gson's name-based enum
     * mapping; required_additional_info flags reasons that ask for more input.
     */
    data class ReasonRemote(
        @SerializedName("report_type") @JsonAdapter(ReportTypeDecoder::class) val reportType: CommentReportType,
        @SerializedName("required_additional_info") val requiredAdditionalInfo: Boolean = false,
    )
}
