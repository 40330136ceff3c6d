/*
 * Holds a loaded conversation: ordered comment ids, comments and users keyed by id, paging and
 * sort state, and a copy that rebuilds the comment map.
 */
package landaZo.core.domain.model

import landaZo.core.data.remote.model.OWConversationSortOption

internal data class Conversation(
    val commentsIds: MutableList<String>,
    val commentsMapper: MutableMap<String, Comment>,
    val conversationId: String,
    val hasNext: Boolean,
    val maxDepth: Int,
    var messagesCount: Int,
    val offset: Int,
    val sortBy: OWConversationSortOption?,
    val users: MutableMap<String, User>,
    val currentUser: User?,
    val extractData: ExtractData?,
    val communityQuestion: String?,
    val readOnly: Boolean,
) {
    fun deepCopy(): Conversation {
        // Only commentsMapper is rebuilt; commentsIds and users remain shared with the original.
        val newMapper = commentsMapper.mapValues { it.value.deepCopy() }.toMutableMap()
        return this.copy(commentsMapper = newMapper)
    }
}
