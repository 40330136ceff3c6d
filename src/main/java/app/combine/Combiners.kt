package app.combine

/** How the pre-conversation view model combines two LiveData (CombinedLiveData): the comments shown and the values kept with the sort. */
object Combiners {
    /** The reader and the loaded conversation together (ConversationLoadHandler builds the screen from the pair). */
    @JvmField
    val SCREEN_ITEMS: (Any?, Any?) -> Any? = { user, conversation -> Pair(user, conversation) }

    @JvmField
    val CONVERSATION_WITH_SORT: (Any?, Any?) -> Any? = { conversation, _ -> conversation }

    @JvmField
    val USER_WITH_SORT: (Any?, Any?) -> Any? = { user, _ -> user }

    @JvmField
    val CONFIG_WITH_SORT: (Any?, Any?) -> Any? = { config, _ -> config }
}
