package app.ads3

/**
 * Requests the "default" value from the consent manager and passes the result to the provided
 * callback.
 */
internal suspend fun loadSettingsCallback(callback: (Any?) -> Unit, owner: AdsController) {
    // The callback runs on the caller's dispatcher once authorize returns.
    val obtainedCallback = owner.consentManager.invoke("default")
    callback.invoke(obtainedCallback)
}
