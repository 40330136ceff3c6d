/*
 * Maps a tab id string to one of eight fixed singleton tabs, or to an Other that wraps the string.
 * Every subtype is Parcelable through Parcelize.
 */
package landaZo.core.domain.appenum

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The kind of a conversation filter tab; a tab id the SDK does not know is kept as Other. */
sealed class FilterTabType(val id: String) : Parcelable {
    @Parcelize
    object All : FilterTabType("all")
    @Parcelize
    object AllNewest : FilterTabType("all_newest")
    @Parcelize
    object AllOldest : FilterTabType("all_oldest")
    @Parcelize
    object MyComments : FilterTabType("my_comments")
    @Parcelize
    object Featured : FilterTabType("featured")
    @Parcelize
    object MostDiscussed : FilterTabType("most_discussed")
    @Parcelize
    object Popular : FilterTabType("popular")
    @Parcelize
    object Controversial : FilterTabType("controversial")
    @Parcelize
    class Other(val customId: String) : FilterTabType(customId)

    companion object {
        /**
         * Compares the exact, case-sensitive id against the eight known tabs in order: "popular"
         * gives Popular, while "Popular" or "trending" gives Other with that id.
         */
        fun fromValue(value: String): FilterTabType =
            listOf(All, AllNewest, AllOldest, MyComments, Featured, MostDiscussed, Popular, Controversial)
                .firstOrNull { it.id == value } ?: Other(value)
    }
}
