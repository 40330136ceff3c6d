/*
 * Pairs a list of Post items with the Cursor returned alongside them.
 */
package landaZo.core.domain.model

data class PostsResponse(val posts: List<Post>, val cursor: Cursor)
