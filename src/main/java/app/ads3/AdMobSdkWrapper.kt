package app.ads3

/** Second job of every stop: the "reading" event is sent. */
class AdMobSdkWrapper(private val sdk: AdsController) : suspend () -> Unit {
    override suspend fun invoke() = trackReadingEvent(sdk)
}
