package landaZo.core.domain.appenum

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.core.data.remote.model.OWConversationSortOption

/** A filter tab of the conversation screen, or the placeholder shown while tabs load (parcelable: the navigation arguments carry them). */
sealed class Tab : Parcelable {
    @Parcelize
    object Loading : Tab()

    @Parcelize
    data class ConversationFilter(
        val id: String,
        val type: FilterTabType,
        val label: String,
        val count: Int,
        val sortOptions: List<OWConversationSortOption>?,
    ) : Tab() {
        companion object {
            /** The "all comments" tab, the one in force when no other is chosen: every sort option is offered. */
            val DEFAULT_TAB = ConversationFilter(FilterTabType.All.id, FilterTabType.All, "All", 0, OWConversationSortOption.ALL_OPTIONS)
        }
    }
}
