/*
 * Acts as a Boolean callback that bundles the comment, the owner and admin flags, the received
 * flag and the anchor view into menu data, then posts it to the view model's menu live data.
 */
package app.comments3

import android.view.View
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData
import app.ui.SingleUseHolder

internal class CommentMenuAction2(
    private val comment: Comment,
    private val isOwner: Boolean,
    private val isAdmin: Boolean,
    private val anchorView: View,
    private val viewModel: ConversationViewModel
) : (Boolean) -> Unit {

    override operator fun invoke(works: Boolean) {
        val basicData = CommentMenuData(comment, works, isOwner, isAdmin, anchorView);
        viewModel.commentMenuLiveData.postValue(SingleUseHolder(basicData))
    }
}
