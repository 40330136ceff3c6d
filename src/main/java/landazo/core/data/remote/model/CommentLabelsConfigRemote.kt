package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName
import landaZo.core.domain.model.CommentLabelConfig

/** One section's comment labels, as the shared config sends them. */
data class CommentLabelsConfigRemote(
    @SerializedName("labels") val labels: List<CommentLabelConfig> = emptyList(),
    @SerializedName("guideline_text") val guidelineText: String = "",
    @SerializedName("max_selected") val maxSelected: Int = 1,
    @SerializedName("min_selected") val minSelected: Int? = 0,
)
