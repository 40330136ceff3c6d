/*
 * Holds the Gson-mapped shape of a posts response: a paging cursor, a list of items that each wrap
 * one conversation with its messages, and a map of users. Each nested class mirrors one JSON
 * object. JsonName is an alias for Gson's SerializedName, so each Kotlin property can differ from
 * its JSON key, as with image_id mapping to imageId.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

data class PostsRemote(
    @JsonName("cursor")
    val cursor: CursorRemote,
    @JsonName("items")
    val items: List<Items>,
    @JsonName("users")
    val users: Map<String, UserRemote>
) {
    data class Content(
        @JsonName("id")
        val id: String,
        @JsonName("text")
        val text: String,
        @JsonName("type")
        val type: String
    )

    data class Conversation(
        @JsonName("url")
        val url: String,
        @JsonName("type")
        val type: String,
        @JsonName("title")
        val title: String,
        @JsonName("width")
        val width: Int,
        @JsonName("height")
        val height: Int,
        @JsonName("service")
        val service: String,
        @JsonName("image_id")
        val imageId: String,
        @JsonName("description")
        val description: String,
        @JsonName("thumbnail_url")
        val thumbnailUrl: String
    )

    /**
     * userMessagesCount is read from JSON as given, not derived from messages.size.
     */
    data class Data(
        @JsonName("spot_id")
        val spotId: String,
        @JsonName("conversation_id")
        val conversationId: String,
        @JsonName("conversation")
        val conversation: Conversation,
        @JsonName("user_messages_count")
        val userMessagesCount: Int,
        @JsonName("messages")
        val messages: List<Messages>
    )

    data class Items(
        @JsonName("type")
        val type: String,
        @JsonName("data")
        val data: Data
    )

    data class Messages(
        @JsonName("type")
        val type: String,
        @JsonName("id")
        val id: String,
        @JsonName("time")
        val time: Double,
        @JsonName("reply_to")
        val replyTo: String,
        @JsonName("content")
        val content: List<Content>
    )
}
