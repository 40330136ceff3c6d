/*
 * Backs a sort spinner. The companion turns each sort option into a SortOptionItem with display
 * text. getDropDownView then bolds the row whose index equals selectedPosition. The item list is
 * built once, in a new ArrayList during construction, so sortOptions itself is not the adapter's
 * backing list. selectedPosition is public, and nothing here changes it; its starting value of -1
 * matches no row, so every row starts in the normal style.
 */
package app.comments.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.conversation.actions.SortOptionItem
import com.cellit.cellitnews.wrgb.R
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.OWConversationSortOption

class SortOptionAdapter(context: Context, val sortOptions: List<OWConversationSortOption>, conversationOptions: ConversationOptions) : ArrayAdapter<SortOptionItem>(context, R.layout.landazo_core_spinner_sort, android.R.id.text1, buildSortItems(context, sortOptions, conversationOptions)) {
    @JvmField
    var selectedPosition = -1
    val textViewId: Int = android.R.id.text1
    override fun getDropDownView(position: Int, recycledView: View?, parent: ViewGroup): View {
        // The superclass fills the row's text from the item at position and may reuse
        // recycledView.
        val view = super.getDropDownView(position, recycledView, parent)
        // The selected option is shown in bold, and other rows get the normal style.
        val largeAppCarouselView = if (textViewId == 0) {
            view as TextView
        } else {
            // Throws a NullPointerException if the row layout has no view with this id.
            view.findViewById<TextView>(textViewId)!!
        }
        // Rows are recycled, so a non-selected row must be reset to normal explicitly, or a view
        // that was bold for the selected row would stay bold.
        if (position != selectedPosition) {
            largeAppCarouselView.setTypeface(Typeface.create(largeAppCarouselView.typeface, Typeface.NORMAL))
            return view
        }
        largeAppCarouselView.setTypeface(largeAppCarouselView.typeface, Typeface.BOLD)
        return view
    }

    companion object {
        /**
         * Keeps the order of sortOptions, with one item per option; an empty list gives an empty
         * adapter.
         */
        private fun buildSortItems(context: Context, sortOptions: List<OWConversationSortOption>, conversationOptions: ConversationOptions): ArrayList<SortOptionItem> {
            val itemText = ArrayList<SortOptionItem>(sortOptions.size)
            for (sortOption in sortOptions) {
                val resId = OWConversationSortOption.getResId(sortOption)
                val landaZoSortOption = OWConversationSortOption.getLandaZoSortOption(sortOption)
                // A text configured in the options replaces the default one.
                val conversationSortOptionResId = conversationOptions.sortOptionText[landaZoSortOption] as Int?
                itemText.add(SortOptionItem(context.getString(conversationSortOptionResId ?: resId), sortOption))
            }
            return itemText
        }
    }
}
