package app.commentcreation

import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import common.TypeChecks
import customization.CustomizableViewType
import databinding.FloatingCommentCreationBinding
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.User
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import utils.ImageLoader

/**
 * One callback class serves several observers; caseId picks the branch and fixes what type value
 * must have. A value of another type fails its cast with ClassCastException.
 */
class CommentCreationCallback(private val fragment: FloatingCommentCreationFragment, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val it = value as List<Content>
                (fragment.binding as FloatingCommentCreationBinding).commentInput.setInitialTextFromCommentContent(it)
                val s = fragment.viewModel as CommentCreationViewModel
                // Passes the restored text to the view model so its text state matches the input
                // from the start. The !! requires the input text to be non-null here.
                val t = (fragment.binding as FloatingCommentCreationBinding).commentInput.text!!
                s.inputs.onAction(TextChangedAction(t))
            }
            // Ids 1 and 3 both carry an Int. For 1 it is a color applied to the post button; for 3
            // it is a string resource id shown in the error view.
            1, 3 -> applyColorOrError((value as Number).toInt())
            2 -> {
                FloatingCommentCreationFragment.handleEvent(fragment)
            }
            in 4..5 -> {
                // Ids 4 and 5 both end by closing the screen; only 4 first clears the input and
                // selects the posted comment.
                onCommentPosted(value as Comment)
            }
            in 6..7 -> {
                // Id 6 swaps the post button for the progress bar while true; id 7 sets the
                // button's enabled state and opacity.
                setPostEnabled(value as Boolean)
            }
            8 -> {
                val it = value as User
                val context = fragment.requireContext()
                val userImageUrl = it.imageId
                val userAvatarImageView = (fragment.binding as FloatingCommentCreationBinding).avatarLayout.avatarImage as ImageView
                ImageLoader.loadAvatar(context, userImageUrl, userAvatarImageView)
            }
            9 -> {
                val it = value as CommentInputConfig
                val onlineIndicatorImageView = (fragment.binding as FloatingCommentCreationBinding).avatarLayout.avatarOnlineIndicator as ImageView
                onlineIndicatorImageView.visibility =
                    if (it.hideOnlineIndicator) View.GONE else View.VISIBLE
                // -1 means no length limit. Any other value replaces all existing input filters
                // with a single LengthFilter.
                if (it.maxLength != -1) {
                    (fragment.binding as FloatingCommentCreationBinding).commentInput.setFilters(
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
        if (caseId == 1) {
            (fragment.binding as FloatingCommentCreationBinding).landazoCoreIvBtnPost.setColorFilter(
                value
            )
            val viewModel = fragment.viewModel as CommentCreationViewModel
            val postButton = (fragment.binding as FloatingCommentCreationBinding).landazoCoreIvBtnPost
            val viewType = CustomizableViewType.LOGIN_PROMPT_TEXT_VIEW
            viewModel.inputs.onAction(
                CustomizeViewAction(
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
            (fragment.binding as FloatingCommentCreationBinding).commentInput.setText("")
            // With no ConversationFragment in the parent manager, the selection step is skipped
            // and the screen still closes.
            fragment.parentFragmentManager.fragments.find { fragment ->
                fragment is ConversationFragment
            }?.let { conversationFragment ->
                (conversationFragment as ConversationFragment).setSelectedComment(
                    comment,
                    true
                )
            }
        }

        val viewModel = fragment.viewModel as CommentCreationViewModel
        viewModel.inputs.onAction(CloseAction)
    }

    private fun setPostEnabled(value: Boolean) {
        if (caseId == 6) {
            (fragment.binding as FloatingCommentCreationBinding).progressBar.visibility =
                if (value) View.VISIBLE else View.GONE
            (fragment.binding as FloatingCommentCreationBinding).landazoCoreIvBtnPost.visibility =
                if (value) View.GONE else View.VISIBLE
        } else {
            // A disabled post button is drawn at half opacity, an enabled one at full opacity.
            if (value) (fragment.binding as FloatingCommentCreationBinding).landazoCoreIvBtnPost.alpha =
                1f else (fragment.binding as FloatingCommentCreationBinding).landazoCoreIvBtnPost.alpha =
                0.5f
            (fragment.binding as FloatingCommentCreationBinding).landazoCoreIvBtnPost.isEnabled = value
        }
    }
}
