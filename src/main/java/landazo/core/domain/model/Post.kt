package landaZo.core.domain.model

/** An item of a user's profile feed. */
interface Post {
    val type: PostType
    val time: Double
    val comment: String
    val articleDescription: String?
    val articleImageUrl: String?
}
