package app.ads3

/**
 * Init with a spot id other than the stored one: storage is migrated first, then the new spot is
 * initialised (MigrateStorageCoroutine does both).
 */
class ConfigSwitchCoroutine(
    private val sdk: AdsController,
    private val isFresh: Boolean,
    private val spotId: String,
    private val listener: ((Any?) -> Any?)?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        MigrateStorageCoroutine(sdk, isFresh, spotId, listener as ((Unit) -> Unit)?)()
    }
}
