package app.profile

/** A page of a profile's posts: the user whose posts are read and the id the paging goes on from. */
class PostsRequest(val userId: String, private val currentId: String) {
    /** Which request this is (0: the profile's posts). */
    val kind: Int = 0

    fun currentId(): String = currentId
}
