/*
 * Recolors the filter chips with a brand color, pairing each chip with a tab by position.
 */
package app.filtertabs

import androidx.core.view.get
import com.google.android.material.chip.Chip
import landaZo.core.domain.appenum.Tab
import landaZo.core.view.filtertabs.FilterTabsView

internal class ChipSelectionUpdater(private val view: FilterTabsView) {

    /**
     * Only conversation-filter tabs whose index has a chip get the color, so this relies on the
     * chip group's child order matching the tabs list; a null color is passed on unchanged.
     */
    suspend fun update(brandColor: Int?) {
        ((view.viewModel as FilterTabsViewModel).outputs.tabs.value as List<*>).forEachIndexed { index, tab ->
            if (tab !is Tab.Loading && tab is Tab.ConversationFilter &&
                FilterTabsView.accessBinding(view).chipGroup.childCount > index
            ) {
                view.applyChipColor((FilterTabsView.accessBinding(view).chipGroup[index] as Chip), brandColor)
            }
        }
    }
}
