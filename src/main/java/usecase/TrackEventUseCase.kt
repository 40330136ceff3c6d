package usecase

/** The host's custom BI data that the conversation's tracked events carry (set when a conversation starts). */
object TrackEventUseCase {
    @JvmField
    var customBiData: Map<String, String>? = null
}
