/*
 * Reads the JSON counts object into a map from each string key to its ConversationCounters.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.common.model.ConversationCounters

internal data class ConversationCountersResponse(
    @SerializedName("counts")
    val counts: Map<String, ConversationCounters>
)
