/*
 * Implements Post as a plain class, so two instances with equal fields still compare unequal.
 */
package landaZo.core.domain.model

class PostLoader(
    override val type: PostType,
    override val time: Double,
    override val comment: String,
    override val articleDescription: String?,
    override val articleImageUrl: String?
) : Post {
    companion object {
        fun newInstance(): PostLoader {
            // Each call builds a new instance with UNKNOWN type, zero time and empty strings.
            return PostLoader(PostType.UNKNOWN, 0.0, "", "", "")
        }
    }
}
