package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

/** A one-time token that opens the signed-in session in a web page. */
data class SingleUseTokenResponse(@SerializedName("single_use_token") val singleUseToken: String)
