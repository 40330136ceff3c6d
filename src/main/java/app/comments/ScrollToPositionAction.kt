/*
 * After a fixed wait, either highlights a list item already fully on screen or smooth-scrolls the
 * comment list toward it and attaches a scroll listener for the thread.
 */
package app.comments

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment

class ScrollToPositionAction(
    private val fragment: CommentThreadFragment,
    private val position: Int,
) {
    suspend fun invoke() {
        delay(WAIT_FOR_LIST_CHANGES_DURATION)

        val binding = fragment.binding as app.ui.binding.RefreshListBinding
        val layoutManager = (binding.recycler.layoutManager as LinearLayoutManager)

        val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        // If no item is fully visible both bounds are -1, so any real position scrolls; with items
        // 3 to 7 fully shown, position 5 is highlighted in place and 12 triggers a scroll.
        if (position in firstCompletelyVisible..lastCompletelyVisible) {
            fragment.commentsAdapter?.apply {
                highlightedPosition = position
                notifyItemChanged(position)
            }
        } else {
            binding.recycler.smoothScrollToPosition(position)
            binding.recycler.addOnScrollListener(
                CommentThreadScrollListener(
                    fragment,
                    position
                )
            )
        }
    }

    companion object {
        // Delay before checking whether the item is visible
        private const val WAIT_FOR_LIST_CHANGES_DURATION = 1000L
    }
}
