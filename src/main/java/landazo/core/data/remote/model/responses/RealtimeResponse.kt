/*
 * Gson-mapped realtime poll reply with optional data.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.realtime.RealtimeDataRemote

/**
 * The JSON keys next_fetch and timestamp are renamed here to nextFetchTime and serverTime.
 */
internal data class RealtimeResponse(
    @SerializedName("data")
    val data: RealtimeDataRemote?,
    @SerializedName("next_fetch")
    val nextFetchTime: Long,
    @SerializedName("timestamp")
    val serverTime: Long
)
