package landaZo.common.model

/** The article a new comment belongs to, as the host describes it. */
data class CreateCommentInfo(val articleTitle: String? = null, val articleImageUrl: String? = null)
