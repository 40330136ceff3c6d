/*
 * Builds the SDK component from its modules, takes the coroutine scope that adsWebViewProvider
 * supplies, and launches two blocks on it. The first block throws and the second sets a flag.
 * After the main looper is drained, the test checks that the second block still ran and that the
 * failure was logged.
 */
package app.ads3

import android.os.Looper
import app.ads.inject.SdkComponent
import app.di.factory.ContextModule
import data.DataModule
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import providers.ProvidersModule
import support.SupportModule
import usecase.UseCaseModule

/** The banner ads' provider (from the SDK graph): a failing ad task is logged by its AdsErrorHandler and the next one still runs. */
@RunWith(RobolectricTestRunner::class)
class AdsErrorHandlerTest {
    @Test
    fun aFailingAdTaskIsLoggedAndTheNextStillRuns() {
        AndroidKeyStoreStandIn.install()
        val provider = SdkComponent(ContextModule(RuntimeEnvironment.getApplication()), ProvidersModule(), SupportModule(),
            app.network2.ServiceModule(RuntimeEnvironment.getApplication()), UseCaseModule(), DataModule(), DataModule(), ProvidersModule()).adsWebViewProvider.get()
        var ran = false
        provider.launch { throw IllegalStateException("no ad") }
        provider.launch { ran = true }
        // Idling the main looper runs whatever was queued on it before the checks, including the
        // two launched blocks if they were dispatched there.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
        // The log entry must carry both the message, prefixed with "error: ", and the thrown
        // exception itself.
        assertTrue(ShadowLog.getLogs().any { it.msg == "error: no ad" && it.throwable is IllegalStateException })
    }
}
