package services

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.config.ConfigRemote

/** The config call's envelope: the config, or the error the backend gives. */
data class ConfigResponse(
    @SerializedName("data") val data: ConfigRemote?,
    @SerializedName("error") val error: Error,
) {
    data class Error(@SerializedName("code") val code: Int, @SerializedName("message") val message: String?)

    fun isSuccess(): Boolean = data != null
}
