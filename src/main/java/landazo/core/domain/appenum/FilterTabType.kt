package landaZo.core.domain.appenum

/** The kind of a conversation filter tab; a tab id the SDK does not know is kept as Other. */
sealed class FilterTabType(val id: String) {
    object All : FilterTabType("all")
    object AllNewest : FilterTabType("all_newest")
    object AllOldest : FilterTabType("all_oldest")
    object MyComments : FilterTabType("my_comments")
    object Featured : FilterTabType("featured")
    object MostDiscussed : FilterTabType("most_discussed")
    object Popular : FilterTabType("popular")
    object Controversial : FilterTabType("controversial")
    class Other(val customId: String) : FilterTabType(customId)

    companion object {
        fun fromValue(value: String): FilterTabType =
            listOf(All, AllNewest, AllOldest, MyComments, Featured, MostDiscussed, Popular, Controversial)
                .firstOrNull { it.id == value } ?: Other(value)
    }
}
