/*
 * Gson deserializes a user profile response into this shape. The JSON splits into a nested base
 * object with identity, relationship and role flags, a summary object with activity totals, and a
 * top-level mutual count.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class ProfileRemote(
    @b_2("base") val base: Base,
    @b_2("summary") val summary: Summary,
    @b_2("mutual") val mutual: Int
) {
    /**
     * Gson fills these fields reflectively. Non-null Kotlin types therefore do not stop a key
     * missing from the JSON from leaving a null or default value.
     */
    data class Base(
        @b_2("id") val id: String,
        @b_2("image_id") val imageId: String,
        @b_2("display_name") val displayName: String,
        @b_2("following") val following: Boolean,
        @b_2("followed") val followed: Boolean,
        @b_2("number_of_likes_received") val numberOfLikesReceived: Int,
        @b_2("user_name") val userName: String,
        @b_2("score") val score: Int,
        @b_2("is_online") val isOnline: Boolean,
        @b_2("private_profile") val privateProfile: Boolean,
        @b_2("registered") val registered: Boolean,
        @b_2("location") val location: String,
        @b_2("is_admin") val isAdmin: Boolean,
        @b_2("is_super_admin") val isSuperAdmin: Boolean,
        @b_2("is_moderator") val isModerator: Boolean,
        @b_2("is_journalist") val isJournalist: Boolean
    )

    data class Summary(
        @b_2("total_likes") val totalLikes: Int,
        @b_2("total_likes_received") val totalLikesReceived: Int,
        @b_2("total_comments") val totalComments: Int
    )
}
