package app.comments.repository

import app.ads.inject.SdkComponent
import app.di.factory.ApiBaseUrl
import app.di.factory.ContextModule
import app.remote.SourceHolder
import app.source.AppealApi
import app.source.Source
import backend.CommentsBackend
import data.DataModule
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.responses.LandaZoResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.ProvidersModule
import support.SupportModule
import usecase.UseCaseModule

/** Appeal of a moderated comment: SubmitAppealJob through the appeal data source to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubmitAppealJobTest {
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
    fun anAppealReachesTheBackendAndOneWithoutATextIsRefused() = runBlocking {
        val graph = SdkComponent(ContextModule(RuntimeEnvironment.getApplication()), ProvidersModule(), SupportModule(),
            app.network2.ServiceModule(RuntimeEnvironment.getApplication()), UseCaseModule(), DataModule(), DataModule(), ProvidersModule())
        val gateway = RepositoryGateway(SourceHolder(Source(graph.retrofit.get().create(AppealApi::class.java))))

        val sent = SubmitAppealJob(gateway, "post-1", "Alice", "alice@example.org", "It was not spam").submit()
        assertTrue((sent as LandaZoResponse.Success).data is LandaZoResponse.Success)
        assertEquals("It was not spam", backend.appeals.single().get("appeal_text").asString)
        assertEquals("post-1", backend.appeals.single().get("conversation_id").asString)

        // The backend answers 400: reached (outer Success), not taken (inner Error).
        val empty = SubmitAppealJob(gateway, "post-1", "Alice", "alice@example.org", "").submit()
        assertTrue((empty as LandaZoResponse.Success).data is LandaZoResponse.Error)
        assertEquals(1, backend.appeals.size)
    }
}
