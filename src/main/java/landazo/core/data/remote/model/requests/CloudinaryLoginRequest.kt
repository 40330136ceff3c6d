package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/** Asks the backend to sign an image upload: the image's public id and the upload's timestamp. */
internal data class CloudinaryLoginRequest(
    @SerializedName("public_id") val publicId: String,
    @SerializedName("timestamp") val timestamp: String,
)
