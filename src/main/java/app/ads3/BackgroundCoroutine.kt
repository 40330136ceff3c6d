package app.ads3

/** The app went to the background: the "app closed" event is sent. */
class BackgroundCoroutine(private val sdk: AdsController) : suspend () -> Unit {
    override suspend fun invoke() = trackAppClosed(sdk)
}
