/*
 * Builds the body for one realtime poll: a timestamp plus a data object that subscribes one
 * conversation id to eight topic keys. conversationId and typingMessageIds are plain constructor
 * parameters, not properties, so only timestamp and data reach the JSON.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * The default timestamp is computed at each construction; for example, 1700000000123 ms divided by
 * 1000 with Long division gives 1700000000 seconds.
 */
internal class RealtimeRequest(
    conversationId: String,
    typingMessageIds: List<String>? = null,
    // Unix time in seconds
    @b_2("timestamp")
    val timestamp: Long = Date(System.currentTimeMillis()).time / 1000
) {
    /**
     * Built once from the constructor arguments and not changed afterwards.
     */
    @b_2("data")
    val data = RealtimeDataRequest(conversationId, typingMessageIds)

    internal class RealtimeDataRequest(
        conversationId: String,
        typingMessageIds: List<String>? = null
    ) {
        @b_2("conversation/count-messages")
        val messagesCount = listOf(ConversationData(conversationId))

        // The typing-count, deleted-messages and typing-users topics carry typingMessageIds, with
        // null falling back to an empty list so message_ids is sent as []; the other five topics
        // leave messageIds null.
        @b_2("conversation/typing-v2-count")
        val typingCount =
            listOf(ConversationData(conversationId, typingMessageIds ?: emptyList()))

        @b_2("online/users")
        val onlineUsers = listOf(ConversationData(conversationId))

        @b_2("online/users-count")
        val onlineViewingUsers = listOf(ConversationData(conversationId))

        @b_2("conversation/new-messages")
        val newMessages = listOf(ConversationData(conversationId))

        @b_2(value = "conversation/updated-messages")
        val updatedMessages = listOf(ConversationData(conversationId))

        @b_2(value = "conversation/deleted-messages")
        val deletedMessages =
            listOf(ConversationData(conversationId, typingMessageIds ?: emptyList()))

        @b_2(value = "conversation/typing-v2-users")
        val typingUsers =
            listOf(ConversationData(conversationId, typingMessageIds ?: emptyList()))
    }

    /**
     * Entry shape shared by every topic; a null messageIds is omitted under Gson defaults.
     */
    internal data class ConversationData(
        @b_2("conversation_id")
        val conversationId: String,
        @b_2("message_ids")
        val messageIds: List<String>? = null
    )
}
