/*
 * Holds the realtime start timeout as an Int count of milliseconds.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName as JsonName

data class RealtimeConfig(
    @JsonName("start_timeout_milliseconds")
    val startTimeoutMilliseconds: Int
)
