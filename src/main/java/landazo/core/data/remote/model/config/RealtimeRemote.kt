package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

/** The "realtime" section of the spot config. */
data class RealtimeRemote(
    @SerializedName("start_timeout_milliseconds") val startTimeoutMilliseconds: Int = 0,
)
