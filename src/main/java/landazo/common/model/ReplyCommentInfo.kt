/*
 * Describes a reply; every field is required except the nullable replyToId.
 */
package landaZo.common.model

data class ReplyCommentInfo(
    val parentId: String,
    val conversationId: String,
    val commentCreatorName: String,
    val replyMessage: String,
    val replyToId: String?,
    val commentLevel: Int
)
