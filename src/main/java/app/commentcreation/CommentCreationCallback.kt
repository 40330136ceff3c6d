/*
 * Routes values pushed to the floating comment creation screen into its views and view model,
 * choosing the handling by the caseId fixed at construction. Each instance is a (Any?) -> Unit, so
 * one class can back many observers. invoke casts the value to the type its case expects, then
 * either updates the fragment's binding directly or forwards an action to
 * CommentCreationViewModel.onAction through its inputs. Ids that share a value type are grouped
 * into one branch and split again inside the private helpers by checking caseId a second time.
 */
package app.commentcreation

import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import common.TypeChecks
import app.login.LoginPromptSource as CustomizableViewType
import app.ui.binding.CommentCreationBinding as FloatingCommentCreationBinding
import app.ui.binding.LayoutVariantBinding
import app.ui.loadAvatar
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.User
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment

class CommentCreationCallback(private val fragment: FloatingCommentCreationFragment, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                // Fills the field from the content list, then reports the resulting text as
                // OnTextSpanChanged so the view model's state matches what is shown. The !! means
                // the field's text must be non-null after it is set.
                @Suppress("UNCHECKED_CAST")
                val it = value as List<Content>
                (fragment.binding as FloatingCommentCreationBinding).inputField.setInitialTextFromCommentContent(it)
                val s = fragment.viewModel as CommentCreationViewModel
                val t = (fragment.binding as FloatingCommentCreationBinding).inputField.text!!
                s.inputs.onAction(OnTextSpanChanged(t))
            }
            // Both ids carry a number, converted to Int. Id 1 uses it as a color and id 3 as a
            // string resource id, and applyColorOrError tells them apart by caseId.
            1, 3 -> applyColorOrError((value as Number).toInt())
            2 -> {
                fragment.g()
            }
            in 4..5 -> {
                // Ids 4 and 5 both receive the posted comment, but only id 4 clears the field and
                // selects the comment in the conversation.
                onCommentPosted(value as Comment)
            }
            in 6..7 -> {
                // Id 6 swaps the progress indicator and the send button. Id 7 enables the send
                // button or dims and disables it.
                setPostEnabled(value as Boolean)
            }
            8 -> {
                val it = value as User
                val context = fragment.requireContext()
                val userImageUrl = it.imageId
                val userAvatarImageView = ((fragment.binding as FloatingCommentCreationBinding).header as LayoutVariantBinding).content as ImageView
                context.loadAvatar(userImageUrl, userAvatarImageView)
            }
            9 -> {
                val it = value as CommentInputConfig
                val onlineIndicatorImageView = (fragment.binding as FloatingCommentCreationBinding).header.contentView as ImageView
                onlineIndicatorImageView.visibility =
                    if (it.hideOnlineIndicator) View.GONE else View.VISIBLE
                // A maxLength of -1 leaves the field's filters as they are. Any other value
                // replaces the whole filter array with a single length filter; for example, 500
                // caps the input at 500 characters.
                if (it.maxLength != -1) {
                    (fragment.binding as FloatingCommentCreationBinding).inputField.setFilters(
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(
                                it.maxLength
                            )
                        )
                    )
                }
            }
            // Only the ids 0 to 9 are handled
            else -> {
                TypeChecks.checkValue(value)
                throw NullPointerException()
            }
        }
    }

    private fun applyColorOrError(value: Int) {
        // For id 1, the value tints the send button and a CustomizeView action follows, carrying
        // the button and the theme's dark-mode flag; the view model passes it to
        // customizeViewUseCase.trackView. For id 3, the value is resolved through getString and
        // shown in errorView.
        if (caseId == 1) {
            (fragment.binding as FloatingCommentCreationBinding).sendButton.setColorFilter(
                value
            )
            val viewModel = fragment.viewModel as CommentCreationViewModel
            val postButton = (fragment.binding as FloatingCommentCreationBinding).sendButton
            val viewType = CustomizableViewType.LOGIN_PROMPT_TEXT_VIEW
            viewModel.inputs.onAction(
                CustomizeView(
                    postButton,
                    fragment.conversationOptions.theme.isDarkModeEnabled(
                        fragment.requireContext()
                    )
                )
            )
        } else {
            (fragment.binding as FloatingCommentCreationBinding).errorView.showError(
                fragment.getString(
                    value
                )
            )
        }
    }

    private fun onCommentPosted(comment: Comment) {
        if (caseId == 4) {
            // Clear the view
            (fragment.binding as FloatingCommentCreationBinding).inputField.setText("")
            // Takes the first ConversationFragment among the parent manager's fragments. When
            // there is none, the comment is simply not selected.
            fragment.parentFragmentManager.fragments.find { fragment ->
                fragment is ConversationFragment
            }?.let { conversationFragment ->
                (conversationFragment as ConversationFragment).setSelectedComment(
                    comment,
                    true
                )
            }
        }

        // Runs for both ids. Actions makes the view model either report CommentCreationDismissed
        // in independent mode or navigate back.
        val viewModel = fragment.viewModel as CommentCreationViewModel
        viewModel.inputs.onAction(Actions)
    }

    private fun setPostEnabled(value: Boolean) {
        if (caseId == 6) {
            (fragment.binding as FloatingCommentCreationBinding).progress.visibility =
                if (value) View.VISIBLE else View.GONE
            (fragment.binding as FloatingCommentCreationBinding).sendButton.visibility =
                if (value) View.GONE else View.VISIBLE
        } else {
            // When disabled, the button stays visible but at half opacity: false gives alpha 0.5
            // and isEnabled false, while true restores alpha 1 and enables it.
            if (value) (fragment.binding as FloatingCommentCreationBinding).sendButton.alpha =
                1f else (fragment.binding as FloatingCommentCreationBinding).sendButton.alpha =
                0.5f
            (fragment.binding as FloatingCommentCreationBinding).sendButton.isEnabled = value
        }
    }
}
