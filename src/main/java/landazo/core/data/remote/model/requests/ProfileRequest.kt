/*
 * Body naming the user whose profile is requested, sent as user_id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName as b_2

internal data class ProfileRequest(
    @b_2(value = "user_id")
    val userId: String
)
