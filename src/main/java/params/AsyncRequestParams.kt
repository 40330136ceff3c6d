package params

/** What the async request use case takes: the post (null: the default post), the comment, and the request's kind. */
data class AsyncRequestParams(
    val postId: String?,
    val commentId: String,
    val kind: Int
) {
    fun resolvePostId(): String = postId ?: "default"
}
