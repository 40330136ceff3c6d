/*
 * Maps a Gson-parsed JSON object to label configs, guideline text and minimum and maximum
 * selection counts.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class CommentLabelsConfig(
    @SerializedName("labels") val labelConfigs: List<CommentLabelConfig>,
    @SerializedName("guideline_text") val guidelineText: String,
    @SerializedName("max_selected") val maxSelected: Int,
    @SerializedName("min_selected") val minSelected: Int? = 0
)
