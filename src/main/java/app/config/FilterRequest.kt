package app.config

/** What the filter tabs load for: the post, and the host's own tab labels (filter type id -> label). */
data class FilterRequest(val postId: String?, val filterTabsText: Map<String, String>)
