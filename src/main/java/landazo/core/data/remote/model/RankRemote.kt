/*
 * Gson target for an item's up and down rank counts plus the current user's own rank value.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class RankRemote(
    @b_2("ranked_by_current_user") val rankedByCurrentUser: Int,
    @b_2("ranks_down") val ranksDown: Int,
    @b_2("ranks_up") val ranksUp: Int
)
