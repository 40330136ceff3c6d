package app.comments2

/**
 * What starting SSO takes: the spot, the name (secret) the host sends along, and the user key the
 * session is resolved under ("default", as for completing SSO).
 */
data class SpotIdParams(val spotId: String, val name: String? = null, val variant: String = "default")
