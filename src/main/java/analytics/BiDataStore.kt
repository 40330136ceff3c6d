package analytics

/** The host's custom BI data (ConversationOptions.customBiData) that the pre-conversation screen sets for the SDK's analytics. */
object BiDataStore {
    @JvmStatic
    var customBiData: Map<String, String>? = null
}
