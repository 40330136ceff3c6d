/*
 * Holds the five string fields of an upload request, each written by Gson under the snake_case key
 * its annotation names.
 */
package landaZo.core.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CloudinaryUploadRequest(
    @b_2("signature") val signature: String,
    @b_2("file") val file: String,
    @b_2("api_key") val apiKey: String,
    @b_2("timestamp") val timestamp: String,
    @b_2("public_id") val publicId: String
)
