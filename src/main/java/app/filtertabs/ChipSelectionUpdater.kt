package app.filtertabs

import androidx.core.view.get
import com.google.android.material.chip.Chip
import landaZo.core.domain.appenum.Tab
import landaZo.core.view.filtertabs.FilterTabsView

internal class ChipSelectionUpdater(private val view: FilterTabsView) {

    /**
     * Tabs and chips are matched by index. The childCount check skips tabs that have no chip yet,
     * so the cast applies only to existing children.
     */
    suspend fun update(brandColor: Int?) {
        (view.viewModel as FilterTabsViewModel).owner.tabs.value.forEachIndexed { index, tab ->
            if (tab !is Tab.Loading && tab is Tab.ConversationFilter &&
                view.getBindingFor().chipGroupFilterTabs.childCount > index
            ) {
                view.tintChip((view.getBindingFor().chipGroupFilterTabs[index] as Chip), brandColor)
            }
        }
    }
}
