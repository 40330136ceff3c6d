package landaZo.common.model

/** What the SDK hands the host app once SSO is complete: the session token and the signed-in user's id. */
data class CompleteSSOResponse(
    val autoComplete: Boolean,
    val networkId: String,
    val success: Boolean,
    val token: String,
    val userId: String?
)
