package landaZo.common.model

/** What the host is told when single sign-on completes: the backend's answer and the signed-in user's id. */
data class CompleteSSOResponse(
    val autoComplete: Boolean,
    val networkId: String?,
    val success: Boolean,
    val token: String?,
    val userId: String?,
)
