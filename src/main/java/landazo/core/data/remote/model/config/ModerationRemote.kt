package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

/** The "moderation" section of the spot config. */
data class ModerationRemote(
    @SerializedName("block_report_by_registered") val blockReportByRegistered: Boolean? = null,
)
