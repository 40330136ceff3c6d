package landaZo.core.data.remote.model.realtime

import di.SerializedName

/**
 * The wire keys are capitalised, unlike most keys here, and must match exactly.
 */
internal data class RealtimeMessagesCount(
    @SerializedName("Replies") val repliesCount: Int,
    @SerializedName("Comments") val commentsCount: Int,
)
