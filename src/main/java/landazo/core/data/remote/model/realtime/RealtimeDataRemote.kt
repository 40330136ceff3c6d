/*
 * Holds one realtime payload in which each JSON key names a kind of event and maps string keys to
 * lists of count, user or comment records.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.CommentRemote

/**
 * Every field is nullable, so a payload that carries only some event kinds still maps; new,
 * updated and deleted messages all share the comment model.
 */
internal data class RealtimeDataRemote(
    @SerializedName("conversation/count-messages")
    val messagesCount: Map<String, List<RealtimeMessagesCount>>?,
    @SerializedName("conversation/typing-v2-count")
    val typingCount: Map<String, List<RealtimeTypingCount>>?,
    @SerializedName("online/users")
    val onlineUsers: Map<String, List<RealtimeUserRemote>>?,
    @SerializedName("online/users-count")
    val onlineViewingUsers: Map<String, List<RealtimeOnlineViewingUsersRemote>>?,
    @SerializedName("conversation/typing-v2-users")
    val typingUsers: Map<String, List<RealtimeTypingUserRemote>>?,
    @SerializedName("conversation/new-messages")
    val newMessages: Map<String, List<CommentRemote>>?,
    @SerializedName("conversation/updated-messages")
    val updatedMessages: Map<String, List<CommentRemote>>?,
    @SerializedName("conversation/deleted-messages")
    val deletedMessages: Map<String, List<CommentRemote>>?,
)
