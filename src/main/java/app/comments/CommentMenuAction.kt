/*
 * Runs one entry of a comment's overflow menu. Option 0 opens the comment editor prefilled with
 * the comment, and any other option asks for delete confirmation. Both paths read state from the
 * conversation view model. The edit path packs sort-option, reply and edit data into
 * CommentCreationArguments and passes them to openCommentCreation. The delete path posts a dialog
 * description whose confirm action is a CommentActionClick.
 */
package app.comments

import comment.creation.CommentCreationArguments
import app.ui.SingleUseHolder
import com.cellit.cellitnews.wrgb.R
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.ConversationDialogData

internal class CommentMenuAction(
    private val viewModel: ConversationViewModel,
    private val menuData: CommentMenuData,
    private val option: Int
) : () -> Unit {
    override fun invoke() {
        if (option == 0) {
            invokeEdit()
            return
        }
        invokeDelete()
    }

    private fun invokeEdit() {
        with(viewModel) {
            val comment = menuData.comment
            val type = UserActionEventType.EDIT_COMMENT
            val postId = getPostIdOrDefault()

            val creationInfo = CreateCommentInfo(
                sortOptionLiveData.value?.title,
                sortOptionLiveData.value?.thumbnailUrl
            )
            // Only replies get reply data, and inside this block this is the parent id. The parent
            // is looked up in the loaded conversation; if it is not loaded, the name falls back to
            // the unknown-name string and the text to empty. The fifth argument is the parent id
            // only when the parent is itself a reply: editing a reply to a top-level comment gives
            // null, while editing a reply to a reply gives that reply's id.
            val replyInfo = with(comment.parentId) {
                if (this == null) return@with null
                val parentComment = conversationLiveData.value
                    ?.commentsMapper?.get(this)

                ReplyCommentInfo(
                    comment.rootComment ?: this,
                    conversationLiveData.value?.conversationId ?: "",
                    parentComment?.commentUser?.displayName
                        ?: resourceProvider.getString(R.string.landazo_core_unknown_name),
                    parentComment?.content?.firstOrNull()?.text ?: "",
                    if (parentComment?.parentId != null) this else null,
                    comment.depth
                )
            }
            val editInfo = EditCommentInfo(comment.labels, comment.content, comment.id)

            val selfConversationOptions = conversationOptions

            openCommentCreation(
                CommentCreationArguments(
                    postId,
                    selfConversationOptions,
                    type,
                    creationInfo,
                    replyInfo,
                    editInfo,
                    true
                )
            )
        }
    }

    private fun invokeDelete() {
        with(viewModel) {
            val data = ConversationDialogData(
                resourceProvider.getString(R.string.landazo_core_delete_title),
                resourceProvider.getString(R.string.landazo_core_delete_text),
                resourceProvider.getString(R.string.landazo_core_delete),
                CommentActionClick(
                    this,
                    menuData.comment,
                    0
                ),
                resourceProvider.getString(R.string.landazo_core_cancel)
            )
            // The dialog data is wrapped so its observer consumes it once, and postValue allows
            // this to be called from any thread.
            loginRequiredLiveData.postValue(SingleUseHolder(data))
        }
    }
}
