package landaZo.common.model

/**
 * What the SDK hands the host app after SSO starts: codeA is what the host's backend signs.
 */
data class StartSSOResponse(
    val autoComplete: Boolean,
    val codeA: String?,
    val success: Boolean
)
