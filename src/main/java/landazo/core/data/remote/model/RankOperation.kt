/*
 * Turns a like or dislike action into an operation whose value string, and Gson-serialized name,
 * says whether to set or toggle the rank.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2
import landaZo.core.domain.appenum.CommentsActionType

enum class RankOperation(val value: String) {
    @b_2("like")
    RANK_LIKE("like"),

    @b_2("toggle-like")
    RANK_LIKE_TOGGLE("toggle-like"),

    @b_2("dislike")
    RANK_DISLIKE("dislike"),

    @b_2("toggle-dislike")
    RANK_DISLIKE_TOGGLE("toggle-dislike");

    companion object {
        /**
         * Chooses a toggle only when the current rank already matches the action: RANK_LIKE with
         * integer 1 gives RANK_LIKE_TOGGLE, and with null, 0 or -1 gives RANK_LIKE. Other action
         * types give null.
         */
        fun getUserRankOperation(
            integer: Int?,
            rank: CommentsActionType
        ) =
            when (rank) {
                CommentsActionType.RANK_LIKE ->
                    if (integer == null || integer != 1) RANK_LIKE else RANK_LIKE_TOGGLE

                CommentsActionType.RANK_DISLIKE ->
                    if (integer == null || integer != -1) RANK_DISLIKE else RANK_DISLIKE_TOGGLE
                else -> null
            }
    }
}
