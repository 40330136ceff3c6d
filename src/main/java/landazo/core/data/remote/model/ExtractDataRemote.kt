/*
 * Gson model of extracted media data; the annotations map snake_case keys such as image_id and
 * thumbnail_url to camelCase properties.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class ExtractDataRemote(
    @b_2("description") val description: String,
    @b_2("height") val height: Int,
    @b_2("image_id") val imageId: String,
    @b_2("service") val service: String,
    @b_2("thumbnail_url") val thumbnailUrl: String,
    @b_2("title") val title: String,
    @b_2("type") val type: String,
    @b_2("url") val url: String,
    @b_2("width") val width: Int
)
