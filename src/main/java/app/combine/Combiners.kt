package app.combine

import landaZo.core.domain.model.Conversation

/** How the pre-conversation view model combines two LiveData (CombinedLiveData): the comments shown and the values kept with the sort. */
object Combiners {
    /** The comments list when one is set, else the loaded conversation's comments in their order. */
    @JvmField
    val SCREEN_ITEMS: (Any?, Any?) -> Any? = { comments, conversation ->
        comments ?: (conversation as Conversation?)?.let { c -> c.commentsIds.mapNotNull { c.commentsMapper[it] } }
    }

    @JvmField
    val CONVERSATION_WITH_SORT: (Any?, Any?) -> Any? = { conversation, _ -> conversation }

    @JvmField
    val USER_WITH_SORT: (Any?, Any?) -> Any? = { user, _ -> user }

    @JvmField
    val CONFIG_WITH_SORT: (Any?, Any?) -> Any? = { config, _ -> config }
}
