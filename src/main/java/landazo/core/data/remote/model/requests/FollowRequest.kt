/*
 * Body naming the user to follow, sent as followee_user_id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName as b_2

internal data class FollowRequest(
    @b_2("followee_user_id")
    val userId: String
)
