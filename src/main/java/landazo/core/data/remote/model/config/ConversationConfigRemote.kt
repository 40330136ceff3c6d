package landaZo.core.data.remote.model.config

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.decoders.StringToMapDecoder
import landaZo.core.domain.model.CommunityGuidelinesTitle
import landaZo.core.domain.model.OWSubscriberBadgeConfiguration
import landaZo.core.domain.model.TranslationTextOverrides

/** The "conversation" section of the spot config. */
data class ConversationConfigRemote(
    @SerializedName("community_guidelines_enabled") val communityGuidelinesEnabled: Boolean = false,
    @SerializedName("community_guidelines_title") val communityGuidelinesTitle: CommunityGuidelinesTitle? = null,
    @SerializedName("disable_online_dot_indicator") val disableOnlineDotIndicator: Boolean = false,
    @SerializedName("disable_share_comment") val disableShareComment: Boolean = false,
    @SerializedName("disable_vote_up") val disableVoteUp: Boolean = false,
    @SerializedName("disable_vote_down") val disableVoteDown: Boolean = false,
    @SerializedName("enable_tabs") val enableTabs: Boolean = false,
    @SerializedName("is_appeal_enabled") val isAppealEnabled: Boolean = false,
    @SerializedName("show_comment_edit_option") val showCommentEditOption: Boolean = true,
    @SerializedName("notify_typing_interval_sec") val notifyTypingIntervalSec: Int = 3,
    @SerializedName("subscriber_badge") val subscriberBadge: OWSubscriberBadgeConfiguration? = null,
    /** Text overrides by locale; the backend may send the object as an escaped JSON string. */
    @SerializedName("translation_text_overrides") @JsonAdapter(StringToMapDecoder::class)
    val translationTextOverrides: Map<String, Map<TranslationTextOverrides, String>>? = null,
)
