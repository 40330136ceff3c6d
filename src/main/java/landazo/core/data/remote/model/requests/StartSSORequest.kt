package landaZo.core.data.remote.model.requests

import di.SerializedName

/**
 * Start SSO endpoint API request model
 */
internal data class StartSSORequest(
    @SerializedName("spot_id")
    val spotId: String,
    val secret: String? = null
)
