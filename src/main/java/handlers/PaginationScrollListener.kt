package handlers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.actions.OnConversationScrollEnd
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment

/** Asks the view model for the next page when the list is scrolled down to its last rows. */
internal class PaginationScrollListener(private val fragment: ConversationFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - 1) {
            fragment.viewModel.handleViewAction(OnConversationScrollEnd.INSTANCE)
        }
    }
}
