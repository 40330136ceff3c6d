/*
 * Built with the menu's data and a picked option, and run as a no-argument function. Editing
 * navigates to comment creation with edit arguments the view model builds for that comment.
 * Deleting builds a confirm dialog from resource strings and posts it to the view model's
 * dialogData; a CommentActionTask is its confirm action.
 */
package app.comments3

import app.ui.SingleUseHolder
import com.cellit.cellitnews.wrgb.R
import comment.creation.CommentCreationArguments
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.sample.ui.base.CommentCreationDirection

/**
 * The menu entries of the user's own comment: option 0 opens comment creation to edit it, any other
 * value asks to delete it (the dialog's confirm button deletes it).
 */
internal class OwnCommentMenuAction(
    private val viewModel: ConversationViewModel,
    private val menuData: CommentMenuData,
    private val option: Int,
) : () -> Unit {
    override fun invoke() {
        val comment = menuData.comment
        // Only 0 means edit; any other option, such as 1 or -1, takes the delete path below.
        if (option == 0) {
            viewModel.navigateTo(
                CommentCreationDirection(
                    CommentCreationArguments(
                        viewModel.getPostIdOrDefault(),
                        viewModel.conversationOptions,
                        UserActionEventType.EDIT_COMMENT,
                        viewModel.createCommentInfo(),
                        null,
                        viewModel.getEditCommentInfo(comment),
                        false,
                    )
                )
            )
            // Without this return, the edit path would also post the delete dialog.
            return
        }
        val resourceProvider = viewModel.resourceProvider
        val data = ConversationDialogData(
            resourceProvider.getString(R.string.landazo_core_delete_title),
            resourceProvider.getString(R.string.landazo_core_delete_text),
            resourceProvider.getString(R.string.landazo_core_delete),
            CommentActionTask(viewModel, comment, 0),
            resourceProvider.getString(R.string.landazo_core_cancel),
        )
        // postValue hands the value to the main thread, so invoke may run on any thread; the
        // screen observing dialogData shows the dialog.
        viewModel.dialogData.postValue(SingleUseHolder(data))
    }
}
