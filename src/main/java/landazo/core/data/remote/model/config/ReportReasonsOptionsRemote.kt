package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

/** The report reasons the shared config offers. */
data class ReportReasonsOptionsRemote(@SerializedName("reasons") val reasons: List<ReasonRemote> = emptyList()) {
    data class ReasonRemote(
        @SerializedName("report_type") val reportType: String,
        @SerializedName("required_additional_info") val requiredAdditionalInfo: Boolean = false,
    )
}
