/*
 * Holds one content item decoded from JSON by Gson, with each property bound to its JSON key
 * through the SerializedName annotation, imported as b_2 and placed on the backing field. Every
 * property except type is nullable, so one class can carry whichever text, image, link or user
 * fields a payload includes.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class ContentRemote(
    @field:b_2("description")
    val description: String? = null,
    @field:b_2("id")
    val id: String? = null,
    @field:b_2("imageId")
    val imageId: String? = null,
    @field:b_2("originalHeight")
    val originalHeight: Int? = null,
    @field:b_2("originalUrl")
    val originalUrl: String? = null,
    @field:b_2("originalWidth")
    val originalWidth: Int? = null,
    @field:b_2("previewHeight")
    val previewHeight: Int? = null,
    @field:b_2("previewWidth")
    val previewWidth: Int? = null,
    @field:b_2("text")
    val text: String? = null,
    @field:b_2("title")
    val title: String? = null,
    @field:b_2("type")
    val type: ContentRemoteType,
    @field:b_2("url")
    val url: String? = null,
    @field:b_2("previewUrl")
    val previewUrl: String? = null,
    @field:b_2("userId")
    val userId: String? = null,
    @field:b_2("displayName")
    val displayName: String? = null,
    @field:b_2("thumbnailUrl")
    val thumbnailUrl: String? = null
)
