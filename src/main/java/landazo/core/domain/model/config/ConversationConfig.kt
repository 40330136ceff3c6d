package landaZo.core.domain.model.config

import landaZo.core.domain.model.CommunityGuidelinesTitle
import landaZo.core.domain.model.OWSubscriberBadgeConfiguration

/** How the spot's conversation screens behave. */
data class ConversationConfig(
    val communityGuidelinesEnabled: Boolean,
    val communityGuidelinesTitle: CommunityGuidelinesTitle?,
    val disableOnlineDotIndicator: Boolean,
    val disableShareComment: Boolean,
    val disableVoteUp: Boolean,
    val disableVoteDown: Boolean,
    val enableTabs: Boolean,
    val isAppealEnabled: Boolean,
    val showCommentEditOption: Boolean,
    val notifyTypingIntervalSec: Int,
    val subscriberBadge: OWSubscriberBadgeConfiguration?,
    /** How often, and how far apart, a posted comment's status is asked for (the SDK's defaults when unset). */
    val statusFetchRetryCount: Int? = null,
    val statusFetchIntervalInMs: Int? = null,
    /** Text overrides by locale (e.g. "es-ES"); none unless the config carries them. */
    val translationTextOverrides: Map<String, Map<landaZo.core.domain.model.TranslationTextOverrides, String>>? = null,
    /** Image upload turned off for comment creation (the remote config carries no such field: unset). */
    val disableImageUploadButton: Boolean? = null,
)
