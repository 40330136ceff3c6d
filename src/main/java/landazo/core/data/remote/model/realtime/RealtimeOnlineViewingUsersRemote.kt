/*
 * Wraps one number read from the count key of an online users-count entry.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

internal data class RealtimeOnlineViewingUsersRemote(
    @SerializedName("count") val count: Int,
)
