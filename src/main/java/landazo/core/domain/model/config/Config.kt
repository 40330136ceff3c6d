package landaZo.core.domain.model.config

/** A spot's configuration as the SDK uses it; every section may be missing. */
data class Config(
    val init: Init?,
    val conversationConfig: ConversationConfig?,
    val realtime: RealtimeConfig?,
    val mobileSdk: MobileSdk?,
    val moderation: Moderation?,
    val shared: SharedConfig?,
)
