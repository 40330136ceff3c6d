/*
 * Function object whose kind picks one of two callbacks. Kind 0 takes a CommentsAction for a
 * LorraZoFragment and, if the fragment has a context, copies, replies to, shares or opens the
 * comment, or passes any other action to the view model as a themed event; it always returns Unit.
 * Any other kind takes CommentLabels and returns the matching label config from a
 * ConversationViewModel's commentLabelsConfig, or null when that config is null.
 */
package app.lorrazo

import app.ui.CommentLabelsResolver
import android.content.ClipData
import android.content.ClipboardManager
import comments.action.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment

internal class LorraZoFunction(
    private val r: Any,
    private val kind: Int
) : (Any) -> Any? {
    override fun invoke(action: Any): Any? {
        return when (kind) {
            0 -> {
                val commentsAction = action as CommentsAction
                val preFragment = r as LorraZoFragment
                val ctx = preFragment.context
                // With a null context nothing is done and Unit is still returned.
                if (ctx != null) {
                    val comment: Comment = commentsAction.comment
                    // The action kind's switch map (EnumSwitchMappings): 1 copy, 2 reply, 3 share, 4 open the
                    // comment; other kinds send a themed event, and only while the fragment is added.
                    when (when (commentsAction.commentsActionType) { CommentsActionType.COPY_MESSAGE_TEXT -> 1; CommentsActionType.REPLY -> 2; CommentsActionType.SHARE -> 3; CommentsActionType.NAVIGATE_TO_COMMENT -> 4; else -> 0 }) {
                        // Only the first content item's text is copied, and only when it is
                        // non-blank; an empty content list or blank text leaves the clipboard
                        // untouched.
                        1 -> comment.content.firstOrNull()?.text?.takeIf { !it.isBlank() }
                            ?.let { ctx.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, it)) }
                        // Reply and open (branch 4) both go through the view model's handleEvent
                        // as events carrying the comment.
                        2 -> preFragment.viewModel.handleEvent(
                            OnReplyClicked(comment)
                        )
                        // Sharing is handed to the view model's launchCoroutine as a lambda that
                        // builds the share request.
                        3 -> preFragment.viewModel.launchCoroutine({ app.comments3.shareCommentRequest(preFragment.viewModel, comment) })
                        4 -> preFragment.viewModel.handleEvent(
                            OnCommentClicked(comment)
                        )
                        else -> if (preFragment.isAdded()) {
                            preFragment.viewModel.handleEvent(
                                OnCommentAction(
                                    ctx,
                                    commentsAction,
                                    preFragment.conversationOptions.theme
                                )
                            )
                        }
                    }
                }
                Unit
            }
            else -> {
                // r is typed Any but must be a ConversationViewModel here; any other receiver
                // throws ClassCastException.
                val labels = action as CommentLabels
                (r as ConversationViewModel).commentLabelsConfig
                    ?.let { CommentLabelsResolver.findLabelConfig(it, labels) }
            }
        }
    }
}
