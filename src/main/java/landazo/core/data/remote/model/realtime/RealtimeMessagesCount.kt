/*
 * Carries the reply and comment counts, read from the capitalised Replies and Comments JSON keys.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

internal data class RealtimeMessagesCount(
    @SerializedName("Replies") val repliesCount: Int,
    @SerializedName("Comments") val commentsCount: Int,
)
