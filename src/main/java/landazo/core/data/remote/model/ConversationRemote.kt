/*
 * Holds one page of a conversation decoded from JSON by Gson: its comments, paging state, sort
 * option, read-only flag and a users map keyed by string.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class ConversationRemote(
    @field:b_2("comments")
    val comments: List<CommentRemote>,
    @field:b_2("conversation_id")
    val conversationId: String,
    @field:b_2("has_next")
    val hasNext: Boolean,
    @field:b_2("max_depth")
    val maxDepth: Int,
    @field:b_2("messages_count")
    val messagesCount: Int,
    @field:b_2("offset")
    val offset: Int,
    @field:b_2("sort_by")
    val sortBy: OWConversationSortOption,
    @field:b_2("users")
    val users: Map<String, UserRemote>,
    @field:b_2("community_question")
    val communityQuestion: String,
    @field:b_2("read_only")
    val readOnly: Boolean
)
