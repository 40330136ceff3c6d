/*
 * Gson reads a comment from the conversation API into CommentRemote, with each property tied to
 * its JSON key by b_2, the imported SerializedName. The replies list holds comments of the same
 * shape, so a thread arrives as a tree, and the users map carries user data keyed by string.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/** A comment as the conversation API sends it, with its replies and the users it names. */
data class CommentRemote(
    @b_2("content") val content: List<ContentRemote> = emptyList(),
    @b_2("deleted") val deleted: Boolean = false,
    @b_2("depth") val depth: Int = 0,
    @b_2("edited") val edited: Boolean = false,
    @b_2("id") val id: String,
    @b_2("has_next") val hasNext: Boolean = false,
    @b_2("offset") val offset: Int = 0,
    @b_2("parent_id") val parentId: String? = null,
    @b_2("rank") val rank: RankRemote? = null,
    @b_2("replies") val replies: List<CommentRemote>? = null,
    @b_2("replies_count") val repliesCount: Int = 0,
    @b_2("total_replies_count") val totalRepliesCount: Int = 0,
    @b_2("root_comment") val rootComment: String? = null,
    @b_2("status") val status: String? = null,
    @b_2("time") val time: Double = 0.0,
    @b_2("user_id") val userId: String? = null,
    @b_2("written_at") val writtenAt: Double = 0.0,
    @b_2("published") val published: Boolean = true,
    @b_2("users") val users: Map<String, UserRemote> = emptyMap(),
    @b_2("additional_data") val additionalData: AdditionalDataRemote? = null,
) {
    /**
     * The additional_data key carries only the labels picked for the comment.
     */
    data class AdditionalDataRemote(@b_2("labels") val labels: LabelsRemote? = null)

    /**
     * Neither key has a default: a section name and the label ids chosen in it.
     */
    data class LabelsRemote(@b_2("section") val section: String, @b_2("ids") val ids: List<String>)
}
