/*
 * Pairs a count with an optional key and an optional list of users, each read from the lower-case
 * JSON key of the same name.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

internal data class RealtimeTypingUserRemote(
    @SerializedName("users")
    val users: List<RealtimeUserRemote>?,
    @SerializedName("count")
    val count: Int,
    @SerializedName("key")
    val key: String?,
)
