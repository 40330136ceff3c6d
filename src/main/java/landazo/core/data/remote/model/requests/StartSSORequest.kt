package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Start SSO endpoint API request model
 */
data class StartSSORequest(
    @SerializedName("spot_id")
    val spotId: String,
    val secret: String? = null
)
