/*
 * Holds the shared configuration sent by the server, read through Gson from the JSON keys named in
 * each SerializedName annotation.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.CommentLabelsConfigRemote
import landaZo.core.domain.model.config.VoteType

/**
 * Comment labels are grouped by string key, and report reasons is the only field whose declared
 * type allows null.
 */
data class SharedConfigRemote(
    @SerializedName("comment_labels") val commentLabelsConfig: Map<String, CommentLabelsConfigRemote>,
    @SerializedName("enable_comment_labels") val commentLabelsEnabled: Boolean,
    @SerializedName("report_reasons_options") val reportReasonsOptions: ReportReasonsOptionsRemote?,
    @SerializedName("use_custom_user_profile") val usePublisherUserProfile: Boolean,
    @SerializedName("votes_type") val voteType: VoteType = VoteType.LIKE,
)
