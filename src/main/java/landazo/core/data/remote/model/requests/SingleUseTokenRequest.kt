package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Single use token API request
 * @property accessToken a valid access token generated for the configured user.
 * @property owToken an optional open web token
 */
internal data class SingleUseTokenRequest(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("open_web_token")
    val owToken: String?
)
