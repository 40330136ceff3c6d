/*
 * Applies a RankOperation to one message, sent as message_id and operation.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName as b_2
import landaZo.core.data.remote.model.RankOperation

internal data class RankCommentRequest(
    @b_2("message_id")
    val messageId: String,
    @b_2("operation")
    val operation: RankOperation
)
