package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/** The single-sign-on facts the API keeps for a user. */
data class SSODataRemote(@SerializedName("is_subscriber") val isSubscriber: Boolean = false)
