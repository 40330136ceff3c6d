/*
 * Gathers the top-level sections of a remote configuration payload, each parsed by Gson from its
 * own JSON key into a nested model.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.AbTestVersionsRemote

/**
 * Every section defaults to null when its key is absent; note the hyphenated key mobile-sdk and
 * the key ab_test_config for A/B test versions.
 */
data class ConfigRemote(
    @SerializedName("init")
    val init: InitRemote? = null,
    @SerializedName("conversation")
    val conversation: ConversationConfigRemote? = null,
    @SerializedName("realtime")
    val realtime: RealtimeRemote? = null,
    @SerializedName("mobile-sdk")
    val mobileSdk: MobileSdkRemote? = null,
    @SerializedName("moderation")
    val moderation: ModerationRemote? = null,
    @SerializedName("ab_test_config")
    val abTestVersions: AbTestVersionsRemote? = null,
    @SerializedName("shared")
    val shared: SharedConfigRemote? = null
)
