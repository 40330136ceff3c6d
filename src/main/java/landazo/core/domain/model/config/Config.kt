package landaZo.core.domain.model.config

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.LandaZoConnectFactory

/** A spot's configuration as the SDK uses it; every section may be missing. */
data class Config(
    val init: Init?,
    val conversationConfig: ConversationConfig?,
    val realtime: RealtimeConfig?,
    val mobileSdk: MobileSdk?,
    val moderation: Moderation?,
    val shared: SharedConfig?,
) {
    /** When this config was fetched (ms); a config read back from storage keeps the time it was fetched. */
    var lastRefreshedTime: Long = System.currentTimeMillis()

    fun toJson(): String = gson.toJson(this)

    companion object {
        // A login network is kept as its fields; it is read back through its type.
        private val gson = GsonBuilder().registerTypeAdapter(LandaZoConnect::class.java,
            JsonDeserializer { json, _, _ -> LandaZoConnectFactory.INSTANCE.getConnectNetwork(json.asJsonObject["type"].asString) }
        ).create()

        /** A config stored as JSON back to a Config. */
        fun fromJson(json: String): Config = gson.fromJson(json, Config::class.java)
    }
}
