package landaZo.common.model

import com.google.gson.annotations.SerializedName

/** A conversation's comment and reply counts. */
data class ConversationCounters(
    @SerializedName("comments") val commentsNumber: Int = 0,
    @SerializedName("replies") val repliesNumber: Int = 0,
)
