package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

/** Extra data sent with a new or edited comment. */
data class AdditionalCommentData(@SerializedName("labels") val labels: CommentLabels)
