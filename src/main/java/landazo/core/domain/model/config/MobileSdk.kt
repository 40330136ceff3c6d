package landaZo.core.domain.model.config

/** The mobile SDK section of the spot config: what the SDK may do on this spot. */
data class MobileSdk(
    val isEnabled: Boolean,
    val locale: String?,
    val isRealTimeEnabled: Boolean,
    val isBlitzEnabled: Boolean,
    val isTypingEnabled: Boolean,
    val isProfileEnabled: Boolean,
    val configValidationTimeSeconds: Long,
    val openWebWebsiteUrl: String,
    val openWebPrivacyUrl: String,
    val openWebTermsUrl: String,
    val adsWebViewConfig: AdsWebViewConfig?,
    val isSocialLoginEnabled: Boolean,
    val isLorraZoBannerEnabled: Boolean,
    val pubmaticConfig: PubmaticConfig,
    val disableAdsForSubscribers: Boolean,
    val shouldShowCommentCounter: Boolean,
    val commentCounterCharactersLimit: Int,
    val isPostGifEnabled: Boolean,
    val reportReasonsSupport: Boolean,
    val shouldShowReportReasonsCounter: Boolean,
    val reportReasonsCounterMaxLength: Int,
    val isCrashCatchToolEnabled: Boolean = false,
)
