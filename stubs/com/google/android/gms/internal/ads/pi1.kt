// Stand-in for the merged class the code calls as com.google.android.gms.internal.ads.pi1 (not Play services'
// ads): only the called members: d, the comments SDK's mapping of a spot config as the backend sends it to Config;
// a, the locale the SDK formats with; c, a context that uses that locale; g, the ads SDK's APK signature
// verifier (this machine has no signed APK to read: g answers that the package is not signed).
package com.google.android.gms.internal.ads

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.config.AdsWebViewDataRemote
import landaZo.core.data.remote.model.config.ConfigRemote
import landaZo.core.domain.appenum.CommentReportType
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.LandaZoConnectFactory
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.AbTestVersions
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.domain.model.config.Init
import landaZo.core.domain.model.config.MobileSdk
import landaZo.core.domain.model.config.Moderation
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.domain.model.config.RealtimeConfig
import landaZo.core.domain.model.config.Reasons
import landaZo.core.domain.model.config.ReportReasonsOptions
import landaZo.core.domain.model.config.SharedConfig

object pi1 {
    private fun AdsWebViewDataRemote.toData() = AdsWebViewData(url, html, displayMode)

    @JvmStatic
    fun d(remote: ConfigRemote): Config = Config(
        init = remote.init?.let {
            Init(
                it.brandColor ?: "", it.id ?: "", it.mainLanguage ?: "en", it.monetized, it.name ?: "",
                it.policyForceRegister, it.policyAllowGuestsToLike, it.sortBy ?: OWConversationSortOption.BEST,
                it.websiteUrl ?: "",
                it.connectNetworks.orEmpty().mapNotNull { name -> LandaZoConnectFactory.INSTANCE.getConnectNetwork(name) },
                it.ssoEnabled, it.giphyLevel ?: "",
            )
        },
        conversationConfig = remote.conversation?.let {
            ConversationConfig(
                it.communityGuidelinesEnabled, it.communityGuidelinesTitle, it.disableOnlineDotIndicator,
                it.disableShareComment, it.disableVoteUp, it.disableVoteDown, it.enableTabs, it.isAppealEnabled,
                it.showCommentEditOption, it.notifyTypingIntervalSec, it.subscriberBadge,
                translationTextOverrides = it.translationTextOverrides,
            )
        },
        realtime = remote.realtime?.let { RealtimeConfig(it.startTimeoutMilliseconds) },
        mobileSdk = remote.mobileSdk?.let {
            MobileSdk(
                it.isEnabled, it.locale, it.isRealTimeEnabled, it.isBlitzEnabled, it.isTypingEnabled,
                it.isProfileEnabled, it.configValidationTimeSeconds, it.openWebWebsiteUrl, it.openWebPrivacyUrl,
                it.openWebTermsUrl,
                it.adsWebViewConfig?.let { ads ->
                    AdsWebViewConfig(ads.adsWebViewA?.toData(), ads.adsWebViewB?.toData(), ads.adsWebViewC?.toData(),
                        ads.adsWebViewD?.toData())
                },
                it.isSocialLoginEnabled, it.isLorraZoBannerEnabled,
                PubmaticConfig(it.pubmaticConfig.pubId, it.pubmaticConfig.adUnitId, it.pubmaticConfig.profileId),
                it.disableAdsForSubscribers, it.shouldShowCommentCounter, it.commentCounterCharactersLimit,
                it.isPostGifEnabled, it.reportReasonsSupport, it.shouldShowReportReasonsCounter,
                it.reportReasonsCounterMaxLength,
            )
        },
        moderation = remote.moderation?.let { Moderation(it.blockReportByRegistered) },
        shared = remote.shared?.let {
            SharedConfig(
                commentLabelsEnabled = it.commentLabelsEnabled,
                commentLabelsConfig = it.commentLabelsConfig.mapValues { (_, labels) ->
                    CommentLabelsConfig(labels.labels, labels.guidelineText, labels.maxSelected, labels.minSelected)
                },
                voteType = it.voteType,
                usePublisherUserProfile = it.usePublisherUserProfile,
                reportReasonsOptions = it.reportReasonsOptions?.let { options ->
                    ReportReasonsOptions(options.reasons.map { reason ->
                        Reasons(CommentReportType.fromValue(reason.reportType), reason.requiredAdditionalInfo)
                    })
                },
            )
        },
        abTestVersions = remote.abTestVersions?.let { versions ->
            AbTestVersions(versions.abTestVersionsData.map { AbTestVersionData(it.testName, it.version) }.toSet())
        },
    )

    /** The locale the SDK's texts and numbers use: the context's first configured locale. */
    @JvmStatic
    fun a(context: android.content.Context): java.util.Locale = context.resources.configuration.locales[0]

    /** The context with its configuration set to the SDK's locale (a). */
    @JvmStatic
    fun c(context: android.content.Context): android.content.Context {
        val configuration = android.content.res.Configuration(context.resources.configuration)
        configuration.setLocale(a(context))
        return context.createConfigurationContext(configuration)
    }

    /** The signer certificate chains of the APK at [apkPath]. */
    @JvmStatic
    @Throws(zzapt::class, java.io.IOException::class)
    fun g(apkPath: String): Array<Array<java.security.cert.X509Certificate>> =
        throw zzapt("No APK Signature Scheme v2 signature in $apkPath")
}
