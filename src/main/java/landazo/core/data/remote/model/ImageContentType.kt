/*
 * Image content item whose ContentType tag defaults to "image"; the original height and width are
 * optional and default to null.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2
import landaZo.core.data.remote.model.requests.ContentType

class ImageContentType(
    @b_2("type")
    override val type: String = "image",
    @b_2("imageId")
    val imageId: String,
    @b_2("originalHeight")
    val originalHeight: Int? = null,
    @b_2("originalWidth")
    val originalWidth: Int? = null
) : ContentType
