package landaZo.core.domain.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName

/** One comment label a section offers: id, text, colour and icon. */
data class CommentLabelConfig(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("color") val color: String,
    @SerializedName("image_url") val imageUrlString: String,
) {
    fun getColorInt(): Int = Color.parseColor(color)
}
