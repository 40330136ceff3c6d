package landaZo.common.model

/**
 * What the SDK hands the host app after SSO with a JWT.
 */
data class SsoWithJwtResponse(
    val autoComplete: Boolean
)
