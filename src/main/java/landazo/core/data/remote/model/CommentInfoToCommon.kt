package landaZo.core.data.remote.model

import landaZo.common.model.CreateCommentInfo as CommonCreateCommentInfo
import landaZo.common.model.EditCommentInfo as CommonEditCommentInfo
import landaZo.common.model.ReplyCommentInfo as CommonReplyCommentInfo

// The comment infos in the form the host's view actions carry them (landaZo.common.model).

fun CreateCommentInfo.toCommon() = CommonCreateCommentInfo(articleTitle, articleImageUrl)

fun ReplyCommentInfo.toCommon() =
    CommonReplyCommentInfo(parentId, conversationId, commentCreatorName, replyMessage, replyToId, commentLevel)

/** The host knows an edited comment by its id. */
fun EditCommentInfo.toCommon() = CommonEditCommentInfo(messageId)
