/*
 * Calls the action while scrolling down once the last visible position plus the number of attached
 * children exceeds the adapter's item count.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

internal class LoadMoreScrollListener(private val loadMoreAction: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            (recyclerView.layoutManager as LinearLayoutManager).run {
                val itemCount = itemCount
                val childCount = childCount
                val firstVisibleItem = findLastVisibleItemPosition()
                val firstCompletelyVisibleItem = findLastCompletelyVisibleItemPosition()
                // Despite their names, both values are last-visible positions. A completely
                // visible position is -1 when none qualifies, so max keeps the partial one.
                val maxVisibleItemPosition = max(firstVisibleItem, firstCompletelyVisibleItem)
                val visibleItemCount = childCount + maxVisibleItemPosition
                // For example, 20 items, 5 children and last position 17 give 22 > 20, so the
                // action runs again on every later downward scroll event.
                if (itemCount < visibleItemCount) loadMoreAction()
            }
        }
    }
}
