/*
 * Holds settings shared across features: a comment-label switch with per-key label configs, the
 * vote type, a profile switch and optional report reasons.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName as JsonName
import landaZo.core.domain.model.CommentLabelsConfig

/**
 * Some property names differ from their keys; for example, usePublisherUserProfile reads
 * use_custom_user_profile.
 */
data class SharedConfig(
    @JsonName("enable_comment_labels")
    val commentLabelsEnabled: Boolean,
    @JsonName("comment_labels")
    val commentLabelsConfig: Map<String, CommentLabelsConfig>,
    @JsonName("votes_type")
    val voteType: VoteType = VoteType.LIKE,
    @JsonName("use_custom_user_profile")
    val usePublisherUserProfile: Boolean,
    @JsonName("report_reasons_options")
    val reportReasonsOptions: ReportReasonsOptions?
)
