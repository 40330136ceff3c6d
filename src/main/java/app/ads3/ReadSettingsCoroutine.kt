package app.ads3

class ReadSettingsCoroutine(
    private val sdk: AdsController
) {
    // reads the lazily computed setting so that it gets initialized
    suspend operator fun invoke() {
        // The result is discarded; only the access matters.
        deviceInfo().y.settings
    }
    private fun deviceInfo() = sdk.deviceInfo
}
