package app.ads3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the settings load on the IO dispatcher.
 */
internal suspend fun launchAdsLoad(owner: AdsController) {
    // The caller suspends here until the block has run on the IO dispatcher.
    withContext(
        context = Dispatchers.IO,
        block = { ReadSettingsCoroutine(owner)() },
    )
}
