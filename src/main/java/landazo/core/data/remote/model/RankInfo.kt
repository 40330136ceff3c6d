/*
 * Holds a comment's like and dislike totals, read from the JSON keys "+" and "-".
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class RankInfo(
    @b_2("+") val likesCount: Int,
    @b_2("-") val dislikesCount: Int,
    @b_2("id") val commentId: String
)
