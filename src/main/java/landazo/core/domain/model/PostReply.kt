/*
 * A Post data class that adds an optional replyToUserName to the shared Post fields.
 */
package landaZo.core.domain.model

data class PostReply(
    override val type: PostType,
    override val time: Double,
    override val comment: String,
    override val articleDescription: String?,
    override val articleImageUrl: String?,
    val replyToUserName: String?
) : Post
