package app.ads3

/** The app came to the foreground: the "app opened" event is sent. */
class ForegroundCoroutine(private val sdk: AdsController) : suspend () -> Unit {
    override suspend fun invoke() = trackAppOpened(sdk)
}
