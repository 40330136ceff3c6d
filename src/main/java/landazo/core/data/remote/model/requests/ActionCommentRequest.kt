package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/**
 * A call about one comment (delete, share, report): its id, the id of its parent (a reply's
 * comment) and, for a report, the reasons and what the reader wrote.
 */
internal data class ActionCommentRequest(
    @SerializedName("message_id") val messageId: String,
    @SerializedName("parent_id") val parentId: String? = null,
    @SerializedName("report_metadata") val reportMetadata: ReportMetadata? = null,
    @SerializedName("reasons") val reasons: Reasons? = null,
) {
    data class ReportMetadata(@SerializedName("user_description") val userDescription: String?)

    data class Reasons(@SerializedName("sub") val sub: List<String>? = null, @SerializedName("main") val main: String? = null)
}
