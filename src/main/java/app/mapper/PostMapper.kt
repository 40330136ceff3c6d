/*
 * Builds a PostComment or PostReply from the feed item's first message only, joining its content
 * parts with single spaces; item types other than comment and reply give null.
 */
package app.mapper

import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.PostReply
import landaZo.core.domain.model.PostType

/** Maps a profile feed item to a post; an item with no message maps to none. */
object PostMapper {
    fun map(item: PostsRemote.Items, users: Map<String, UserRemote>): Post? {
        val message = item.data.messages.firstOrNull() ?: return null
        val text = message.content.joinToString(" ") { it.text }
        val article = item.data.conversation
        // For a reply, the name of the user replied to is looked up by the message's replyTo id in
        // users; an id missing from the map gives a null name.
        return when (item.type) {
            "comment" -> PostComment(PostType.COMMENT, message.time, text, article.description, article.imageId)
            "reply" -> PostReply(
                PostType.REPLY, message.time, text, article.description, article.imageId,
                users[message.replyTo]?.displayName,
            )
            else -> null
        }
    }
}
