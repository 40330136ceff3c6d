package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/** The async request's body: the comment it is about. */
internal data class AsyncRequest(@SerializedName("message_id") val messageId: String)
