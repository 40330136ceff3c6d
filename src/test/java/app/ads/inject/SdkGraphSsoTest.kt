/*
 * Builds a new SdkComponent from its modules in each test. Before any graph exists, a local
 * CommentsBackend is started and its URL is put in ApiBaseUrl; the backend is shut down
 * afterwards. Tests call use cases directly on the graph's repositories, session and preferences.
 * They check what each call returns, what the graph's comment cache holds and what the backend
 * records. readPostedConversation is the shared setup step: it posts comments, stores the spot id,
 * loads the config and reads post-1 into the cache.
 */
package app.ads.inject

import app.ads.AdConfigRequest2
import app.comments2.AuthorizeAndResetUseCase
import app.comments2.ActionCommentUseCase
import app.comments2.AvailabilityParams
import app.comments2.MessageParams
import app.comments2.MuteUserUseCase
import app.comments2.ReportCommentParams
import app.comments2.ReportCommentUseCase
import app.comments2.RealtimeDataUseCase
import app.comments2.CommentQueryParams
import app.comments2.ReadConversationUseCase
import app.comments2.CompleteSSOUseCase
import app.comments2.GetUserIdUseCase
import app.comments2.SpotIdParams
import app.comments2.StartSsoUseCase
import app.comments2.UserHolder2
import app.di.factory.ApiBaseUrl
import app.di.factory.ContextModule
import app.remote.CommentRemoteDataSource
import backend.CommentsBackend
import data.DataModule
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.domain.model.RealTimeAvailability
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import landaZo.core.data.remote.model.responses.LandaZoResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import params.MuteUserParams
import providers.ProvidersModule
import services.CommentService
import support.SupportModule
import usecase.UseCaseModule

/** The SDK's graph against the backend stand-in: SSO through its use cases, start-up and a conversation read. */
@RunWith(RobolectricTestRunner::class)
class SdkGraphSsoTest {
    private lateinit var backend: CommentsBackend

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Each test gets its own backend. Its URL is set before graph() is called, which happens
        // only inside the tests.
        backend = CommentsBackend().start()
        ApiBaseUrl.value = backend.url()
    }

    @After
    fun tearDown() = backend.shutdown()

    /**
     * DataModule and ProvidersModule are each passed twice, in the positions the component's
     * constructor takes. Each call makes a separate component.
     */
    private fun graph() = SdkComponent(ContextModule(RuntimeEnvironment.getApplication()), ProvidersModule(), SupportModule(),
        app.network2.ServiceModule(RuntimeEnvironment.getApplication()), UseCaseModule(), DataModule(), DataModule(), ProvidersModule())

    @Test
    fun singleSignOnThroughTheGraphSignsInAndLogoutClearsTheSession() = runBlocking {
        val graph = graph()
        val handler = graph.rubiconRepository.get()
        val session = graph.remoteConfigLoader.get()
        // The same session object goes to every SSO use case below, so they all see one
        // registration state. Starting SSO returns a code but does not register the user yet.
        val start = StartSsoUseCase(handler, session, graph.preferences.get(), UserHolder2(session))
            .execute(SpotIdParams("sp_local")) as LandaZoResponse.Success
        assertFalse(session.isUserRegistered())

        // Completion sends codeA and the name alice joined by a colon. Afterwards the session is
        // registered, and its user id matches the one returned.
        val complete = CompleteSSOUseCase(handler, session)("${start.data.codeA}:alice") as LandaZoResponse.Success
        assertTrue(session.isUserRegistered())
        assertEquals(complete.data.userId, GetUserIdUseCase(session).getUserId())

        // The server ends the session, then the local one is cleared.
        assertTrue(AuthorizeAndResetUseCase(handler, graph.createAdsConfig())("default") is LandaZoResponse.Success)
        assertFalse(session.isUserRegistered())
        // After the reset the session is no longer registered and the user id getter returns an
        // empty string, not null.
        assertEquals("", GetUserIdUseCase(session).getUserId())
    }

    @Test
    fun startUpLoadsTheConfigAndAConversationIsReadInTheOrderItSets() = runBlocking {
        // The spot must exist on the backend before its config is loaded.
        backend.addSpot("sp_local", "WRGB")
        val graph = graph()
        // Comments are posted straight through the service built from the graph's Retrofit, not
        // through a use case.
        val comments = CommentRemoteDataSource(graph.retrofit.get().create(CommentService::class.java))
        fun post(text: String) = CreateCommentRequest(conversationId = "post-1",
            content = listOf(ContentRemote(text = text, type = ContentRemoteType.TEXT)), metadata = MetaData(appBundleId = "wrgb"))
        // First is posted before Second, and !! fails the test at once if either call returns no
        // comment.
        val first = comments.createComment("post-1", post("First"))!!
        val second = comments.createComment("post-1", post("Second"))!!

        // Start-up loads the spot's config; no sort option asked for, its order (newest first) is used.
        val config = graph.createAdsRepository().loadConfig(AdConfigRequest2("sp_local", "default")) as LandaZoResponse.Success
        // The init name is the one the spot was added with.
        assertEquals("WRGB", config.data.init!!.name)
        val read = ReadConversationUseCase(graph.sdkManager.get(), graph.commentRepository.get(), graph.configRepository.get(),
            graph.remoteConfigLoader.get()).readConversation(
            CommentQueryParams("post-1", 0, false, null, null, null, 16, null, null, 2, false, false, null))
        // No sort option is given, so the conversation's own order, newest first, applies: Second,
        // posted last, comes first.
        assertEquals(listOf(second.id, first.id), read.conversation.commentsIds)
        // Comments are held by id in commentsMapper, and the single content item keeps the posted
        // text.
        assertEquals("Second", read.conversation.commentsMapper.getValue(second.id).content.single().text)
    }

    /** Posts [texts] to post-1 as the session's user, then starts up with the spot and reads the conversation into the cache. */
    private fun readPostedConversation(graph: SdkComponent, vararg texts: String) = runBlocking {
        val comments = CommentRemoteDataSource(graph.retrofit.get().create(CommentService::class.java))
        val posted = texts.map { comments.createComment("post-1", CreateCommentRequest(conversationId = "post-1",
            content = listOf(ContentRemote(text = it, type = ContentRemoteType.TEXT)), metadata = MetaData(appBundleId = "wrgb")))!! }
        // Start-up keeps the spot id (AdsController); the SDK names the post's conversation after it.
        (graph.preferences.get() as SharedPreferencesManager).save(CacheKey.SPOT_ID, "sp_local", true)
        graph.createAdsRepository().loadConfig(AdConfigRequest2("sp_local", "default"))
        val read = ReadConversationUseCase(graph.sdkManager.get(), graph.commentRepository.get(), graph.configRepository.get(),
            graph.remoteConfigLoader.get()).readConversation(
            CommentQueryParams("post-1", 0, false, null, null, null, 16, null, null, 2, false, false, null))
        // Returned as a triple for destructuring: the data source, the posted comments in posting
        // order, and the read result.
        Triple(comments, posted, read)
    }

    @Test
    fun aRealtimePollCountsTheCommentsPostedSinceTheConversationWasRead() = runBlocking {
        backend.addSpot("sp_local", "WRGB")
        val graph = graph()
        val (comments, _, read) = readPostedConversation(graph, "First")
        // Only First exists when the conversation is read, so the count is 1.
        assertEquals(1, read.conversation.messagesCount)

        // Two more comments arrive on the server; the poll brings the cached conversation's count up to them.
        for (text in listOf("Second", "Third")) {
            comments.createComment("post-1", CreateCommentRequest(conversationId = "post-1",
                content = listOf(ContentRemote(text = text, type = ContentRemoteType.TEXT)), metadata = MetaData(appBundleId = "wrgb")))!!
        }
        // The cache is keyed by the post key from preferences, not by the raw post id.
        val key = graph.preferences.get().getPostKey("post-1")
        val polled = RealtimeDataUseCase(graph.sdkManager.get(), graph.commentRepository.get(), GetUserIdUseCase(graph.remoteConfigLoader.get()))
            .execute(AvailabilityParams("post-1", key, 0L, RealTimeAvailability(true, false)))
        // First plus the two comments posted after the read make 3. Both the poll result and the
        // cached conversation show 3.
        assertEquals(3, polled.realtimeData.commentsCount)
        assertEquals(3, graph.commentRepository.get().cache.conversations.getValue(key).second.messagesCount)
    }

    @Test
    fun reportDeleteAndMuteReachTheServerAndMarkTheCachedComments() = runBlocking {
        backend.addSpot("sp_local", "WRGB")
        val graph = graph()
        val (_, posted, _) = readPostedConversation(graph, "First", "Second")
        // posted keeps posting order, so first is First and second is Second.
        val (first, second) = posted
        val repository = graph.commentRepository.get()
        // Later checks look the entry up again in the cache map, keyed by cached.conversationId,
        // rather than through this reference.
        val cached = repository.cache.conversations.getValue(graph.preferences.get().getPostKey("post-1")).second

        val reported = ReportCommentUseCase(repository).reportComment(ReportCommentParams("post-1", second.id, "",
            ActionCommentRequest.ReportMetadata("spam"), ActionCommentRequest.Reasons(main = "spam"), false))
        // Reporting returns the reported comment's id and marks the cached comment as reported.
        assertEquals(second.id, reported)
        assertTrue(cached.commentsMapper.getValue(second.id).isReported)
        // The backend records the report, carrying the metadata's text as user_description.
        assertEquals("spam", backend.reports.single().getAsJsonObject("report_metadata").get("user_description").asString)

        ActionCommentUseCase(repository).execute(MessageParams("post-1", first.id, null, 0))
        // Acting on First marks it deleted in the cache.
        assertTrue(repository.cache.conversations.getValue(cached.conversationId).second.commentsMapper.getValue(first.id).deleted)
        // With First deleted, the count falls from 2 to 1.
        assertEquals(1, repository.cache.conversations.getValue(cached.conversationId).second.messagesCount)

        // Muting the writer marks the user of each of their cached comments.
        MuteUserUseCase(repository).muteUser(MuteUserParams(second.userId!!, "post-1", false))
        // Checked on Second, whose writer was the one muted.
        assertTrue(repository.cache.conversations.getValue(cached.conversationId).second.commentsMapper.getValue(second.id).commentUser!!.isMuted)
    }

    @Test
    fun aCallTheBackendRefusesRecoversTheSessionAndIsRetried() = runBlocking {
        backend.addSpot("sp_local", "WRGB")
        val graph = graph()
        val (comments, _, _) = readPostedConversation(graph, "First")
        val refused = graph.preferences.get().getAuthToken()
        // The token stored in preferences belongs to the current session. Revoking it makes the
        // backend refuse the next call.
        backend.revokeSession(refused)

        // Refused (403): the session is dropped, the config fetched again in a new one, and the call retried in it.
        val posted = comments.createComment("post-1", CreateCommentRequest(conversationId = "post-1",
            content = listOf(ContentRemote(text = "Second", type = ContentRemoteType.TEXT)), metadata = MetaData(appBundleId = "wrgb")))
        // The post still succeeds after the retry, and its text is intact.
        assertEquals("Second", posted!!.content!!.single().text)
        // The stored token has been replaced by the new session's token.
        assertNotEquals(refused, graph.preferences.get().getAuthToken())
    }
}
