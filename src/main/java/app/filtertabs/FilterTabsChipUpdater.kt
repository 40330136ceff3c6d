/*
 * Redraws the filter chip row from a tabs list and its selected tab, then scrolls the row toward
 * the checked chip.
 */
package app.filtertabs

import android.widget.HorizontalScrollView
import app.ui.hide
import app.ui.show
import com.google.android.material.chip.Chip
import landaZo.core.domain.appenum.Tab
import landaZo.core.view.filtertabs.FilterTabsView

internal class FilterTabsChipUpdater(private val view: FilterTabsView) {

    fun update(pair: Pair<List<Tab>, Tab.ConversationFilter>) {
        val (tabs, selected) = pair
        // An empty list hides the chip group and skips rendering entirely.
        if (tabs.isEmpty()) {
            return FilterTabsView.accessBinding(view).chipGroup.hide()
        }
        FilterTabsView.accessBinding(view).chipGroup.show()
        FilterTabsView.renderTabs(view, tabs, selected, view.arguments.selectTabOnClick)
        FilterTabsView.accessBinding(view).chipGroup.apply {
            if (childCount == 0) return
            val selectedChipIndex = indexOfChild(findViewById(checkedChipId))
            // The chip group must sit directly inside a HorizontalScrollView, or this cast throws.
            val parentLayout = parent as HorizontalScrollView

            (getChildAt(selectedChipIndex) as? Chip)?.let {
                // With no checked chip the lookup finds no Chip and nothing is posted; otherwise
                // the scroll is queued on the scroll view instead of running at once.
                parentLayout.post(
                    ChipScrollRunnable(
                        0,
                        it,
                        parentLayout
                    )
                )
            }
        }
    }
}
