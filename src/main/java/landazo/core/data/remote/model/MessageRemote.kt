/*
 * Gson model of a message: its id, a type string and a list of content items.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class MessageRemote(
    @b_2("id") val id: String,
    @b_2("type") val type: String,
    @b_2("content") val content: List<ContentRemote>
)
