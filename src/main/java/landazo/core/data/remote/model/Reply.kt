/*
 * Gson target holding only the reply_id key of a reply response.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class Reply(
    @b_2("reply_id") val replyId: String
)
