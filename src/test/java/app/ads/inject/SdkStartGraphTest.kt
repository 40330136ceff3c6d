package app.ads.inject

import app.ads.AdConfigRequest2
import app.ads3.SdkGraphRule
import app.di.factory.ApiBaseUrl
import app.network.NetworkErrorHandler
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.responses.LandaZoResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK's start builds the first-commit graph: its requests pass its network check, which keeps the screens' network error handler in step. */
@RunWith(RobolectricTestRunner::class)
class SdkStartGraphTest {
    @get:Rule val sdk = SdkGraphRule()

    @Test
    fun aRefusedConnectionMarksTheGraphsNetworkErrorHandlerOffline() = runBlocking {
        AndroidKeyStoreStandIn.install()
        ApiBaseUrl.value = sdk.backend.url()
        sdk.backend.addSpot("sp_local", "WRGB")
        sdk.observer.dependencyGraph = null
        sdk.observer.coroutineScope = null
        sdk.observer.initDependencies(RuntimeEnvironment.getApplication())
        val graph = sdk.observer.dependencyGraph!!
        val handler = graph.graph.dataClientProvider.get() as NetworkErrorHandler

        assertTrue(graph.createAdsRepository().loadConfig(AdConfigRequest2("sp_local", "default")) is LandaZoResponse.Success)
        assertTrue(handler.online.get())
        sdk.backend.shutdown()
        assertFalse(graph.ssoRemoteDataSource.get().getUser("sp_local") is LandaZoResponse.Success)
        assertFalse(handler.online.get())
    }
}
