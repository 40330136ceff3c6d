package app.ads.inject

import app.comments2.AuthorizeAndResetUseCase
import app.comments2.CompleteSSOUseCase
import app.comments2.GetUserIdUseCase
import app.comments2.SpotIdParams
import app.comments2.StartSsoUseCase
import app.comments2.UserHolder2
import app.di.factory.ApiBaseUrl
import app.di.factory.ContextModule
import backend.CommentsBackend
import data.DataModule
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.responses.LandaZoResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.ProvidersModule
import support.SupportModule
import usecase.UseCaseModule

/** The SDK's graph, SSO through its use cases against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SdkGraphSsoTest {
    private lateinit var backend: CommentsBackend

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = CommentsBackend().start()
        ApiBaseUrl.value = backend.url()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun singleSignOnThroughTheGraphSignsInAndLogoutClearsTheSession() = runBlocking {
        val graph = SdkComponent(ContextModule(RuntimeEnvironment.getApplication()), ProvidersModule(), SupportModule(),
            null, UseCaseModule(), DataModule(), DataModule(), ProvidersModule())
        val handler = graph.rubiconRepository.get()
        val session = graph.remoteConfigLoader.get()
        val start = StartSsoUseCase(handler, session, graph.preferences.get(), UserHolder2(session))
            .execute(SpotIdParams("sp_local")) as LandaZoResponse.Success
        assertFalse(session.isUserRegistered())

        val complete = CompleteSSOUseCase(handler, session)("${start.data.codeA}:alice") as LandaZoResponse.Success
        assertTrue(session.isUserRegistered())
        assertEquals(complete.data.userId, GetUserIdUseCase(session).getUserId())

        // The server ends the session, then the local one is cleared.
        assertTrue(AuthorizeAndResetUseCase(handler, graph.createAdsConfig())("default") is LandaZoResponse.Success)
        assertFalse(session.isUserRegistered())
        assertEquals("", GetUserIdUseCase(session).getUserId())
    }
}
