/*
 * Gson model holding the signature string read from the JSON reply.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

internal data class CloudinaryLoginResponse(
    @SerializedName("signature")
    val signature: String
)
