/*
 * Wraps one typing count, read from the capitalised Overall JSON key.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

internal data class RealtimeTypingCount(
    @SerializedName("Overall") val count: Int,
)
