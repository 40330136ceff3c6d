/*
 * Holds the mobile SDK settings read from a remote config JSON document. Each property is bound to
 * its snake_case JSON key through the Gson SerializedName annotation, imported under the alias
 * b_2. The settings cover feature flags, ad settings, legal and store URLs, and text-length limits
 * for comments and report reasons.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName as b_2

/**
 * When built from Kotlin, callers must supply isEnabled, the validation time, the three site URLs,
 * the Pubmatic config, shouldShowCommentCounter and the comment limit, since these have no
 * defaults. Every other Boolean default is false except isPostGifEnabled and
 * shouldShowReportReasonsCounter, which default to true, and the report reasons limit defaults to
 * 280.
 */
data class MobileSdkRemote(
    @b_2("enabled") val isEnabled: Boolean,

    @b_2("locale") val locale: String? = null,

    @b_2("realtime_enabled") val isRealTimeEnabled: Boolean = false,

    @b_2("blitz_enabled") val isBlitzEnabled: Boolean = false,

    @b_2("typing_enabled") val isTypingEnabled: Boolean = false,

    @b_2("login_ui_enabled") val isLoginUIEnabled: Boolean = false,

    @b_2("profile_enabled") val isProfileEnabled: Boolean = false,

    @b_2("disable_interstitial_on_login") val disableInterstitialOnLogin: Boolean = false,

    @b_2("config_validation_time_seconds") val configValidationTimeSeconds: Long,

    @b_2("openweb_website_url") val openWebWebsiteUrl: String,

    @b_2("openweb_privacy_url") val openWebPrivacyUrl: String,

    @b_2("openweb_terms_url") val openWebTermsUrl: String,

    @b_2("ads_web_view_config_v2") val adsWebViewConfig: AdsWebViewConfigRemote? = null,

    @b_2("interstitial_enabled") val isInterstitialEnabled: Boolean = false,

    @b_2("social_connect_enabled") val isSocialLoginEnabled: Boolean = false,

    @b_2("pre_conversation_banner_enabled") val isLorraZoBannerEnabled: Boolean = false,

    @b_2("play_store_url") val appPlayStoreUrl: String = "",

    @b_2("pubmatic_config") val pubmaticConfig: PubmaticConfigRemote,

    @b_2("web_ads_enabled") val isWebAdsEnabled: Boolean = false,

    @b_2("disable_ads_for_subscribers") val disableAdsForSubscribers: Boolean = false,
    @b_2("should_show_comment_counter") val shouldShowCommentCounter: Boolean,

    @b_2("comment_counter_characters_limit") val commentCounterCharactersLimit: Int,

    @b_2("post_gif_enabled") val isPostGifEnabled: Boolean = true,

    @b_2("report_reasons_support") val reportReasonsSupport: Boolean = false,

    @b_2("should_show_report_reasons_counter") val shouldShowReportReasonsCounter: Boolean = true,

    @b_2("report_reasons_counter_max_length") val reportReasonsCounterMaxLength: Int = 280
)
