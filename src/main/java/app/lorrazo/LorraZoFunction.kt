package app.lorrazo

import app.ui.CommentLabelsResolver
import app.ui.copyToClipboard
import app.viewmodel.ConversationViewModel
import comments.action.CommentsAction
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment

internal class LorraZoFunction(
    private val r: Any,
    private val kind: Int
) : (Any) -> Any? {
    /**
     * Kind 0 handles a comment action and always yields Unit. Any other kind returns the matching
     * label config, or null when no config is set.
     */
    override fun invoke(action: Any): Any? {
        return when (kind) {
            0 -> {
                val commentsAction = action as CommentsAction
                val preFragment = r as LorraZoFragment
                val ctx = preFragment.context
                // With no context the action is dropped silently.
                if (ctx != null) {
                    val comment: Comment = commentsAction.b
                    // Ordinal plus one puts the first constant at 1. Cases 1 to 4 are copy, action
                    // event, share and options; later constants send a themed event, and only
                    // while the fragment is added.
                    when (commentsAction.a.ordinal + 1) {
                        // Copies only the first content item's text, and nothing if it is missing
                        // or blank.
                        1 -> comment.content.firstOrNull()?.text?.takeIf { !it.isBlank() }
                            ?.let { ctx.copyToClipboard(it) }
                        2 -> (preFragment.getViewModel() as LorraZoViewModel).conversationViewModel.handleEvent(
                            CommentActionEvent(comment)
                        )
                        3 -> (preFragment.getViewModel() as LorraZoViewModel).commentViewModel.onShareComment(comment)
                        4 -> (preFragment.getViewModel() as LorraZoViewModel).conversationViewModel.handleEvent(
                            CommentOptionEvent(comment)
                        )
                        else -> if (preFragment.isAdded()) {
                            (preFragment.getViewModel() as LorraZoViewModel).conversationViewModel.handleEvent(
                                ThemedCommentActionEvent(
                                    ctx,
                                    commentsAction,
                                    preFragment.getConversationOptions().theme
                                )
                            )
                        }
                    }
                }
                Unit
            }
            else -> {
                val labels = action as CommentLabels
                (r as ConversationViewModel).commentLabelsConfig
                    ?.let { CommentLabelsResolver.findLabelConfig(it, labels) }
            }
        }
    }
}
