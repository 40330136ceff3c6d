package landaZo.core.utils

import androidx.annotation.Keep
import di.b_2

@Keep
data class CloudinaryUploadResponse(
    @b_2("asset_id") val assetId: String,
    @b_2("width") val width: Int,
    @b_2("height") val height: Int
)
