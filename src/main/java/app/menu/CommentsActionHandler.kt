package app.menu

import android.widget.PopupMenu
import app.lorrazo.OnCommentMenuActionClosed
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment

/**
 * The pre-conversation's comment menu callback (LorraZoObserver's kind 12 passes kind 8): when the menu closes, the view
 * model gets OnCommentMenuActionClosed for the comment (it tracks message-context-menu-closed).
 */
internal class CommentsActionHandler(
    private val kind: Int,
    private val fragment: LorraZoFragment,
    private val data: CommentMenuData,
) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu?) {
        fragment.viewModel.handleEvent(OnCommentMenuActionClosed(data.comment))
    }
}
