/*
 * Gson-mapped reply holding a share link's reference.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

internal data class ShareLinkResponse(
    @SerializedName("reference")
    val reference: String
)
