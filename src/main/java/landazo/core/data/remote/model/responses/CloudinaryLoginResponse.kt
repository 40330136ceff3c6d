package landaZo.core.data.remote.model.responses

import di.SerializedName

/**
 * Holds only the signature returned by the Cloudinary login call.
 */
internal data class CloudinaryLoginResponse(
    @SerializedName("signature")
    val signature: String
)
