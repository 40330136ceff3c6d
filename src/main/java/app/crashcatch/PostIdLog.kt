package app.crashcatch

/** A crash-report breadcrumb: the post id a screen was opened for. */
data class PostIdLog(val postId: String)
