/*
 * Gson maps the asset_id, width and height keys of an upload response onto these three fields.
 */
package landaZo.core.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CloudinaryUploadResponse(
    @b_2("asset_id") val assetId: String,
    @b_2("width") val width: Int,
    @b_2("height") val height: Int
)
