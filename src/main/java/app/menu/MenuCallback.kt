package app.menu

import android.widget.PopupMenu
import app.comments.ConversationViewModel
import app.comments.OnCommentMenuClosed
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment

/**
 * The comment thread's menu callback (its one caller, CommentThreadEventHandler's kind 6, passes
 * kind 5): when the comment's menu closes, the view model gets OnCommentMenuClosed for the comment (it tracks
 * message-context-menu-closed).
 */
internal class MenuCallback(
    private val kind: Int,
    private val fragment: CommentThreadFragment,
    private val data: CommentMenuData,
) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu?) {
        (CommentThreadFragment.viewModelOf(fragment) as ConversationViewModel).inputs.handleEvent(OnCommentMenuClosed(data.comment))
    }
}
