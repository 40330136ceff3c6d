package landaZo.common.model

/** The comment the host asks to edit. */
data class EditCommentInfo(val commentId: String)
