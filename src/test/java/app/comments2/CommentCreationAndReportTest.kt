/*
 * Each test starts a CommentsBackend with spot sp_local and builds a fresh ChatSessionObserver
 * graph against it through start(). It then drives the comment use cases directly.
 * CommentSubmitter posts, ReadConversationUseCase reads a post's conversation into the repository
 * cache after the first post, and ReportCommentUseCase reports. The three tests cover a mention's
 * content and its place in the cached order, a report's mark and reason, and a guest reply
 * carrying a stored nickname.
 */
package app.comments2

import app.ads.AdConfigRequest2
import app.ads3.ChatSessionObserver
import app.di.factory.ApiBaseUrl
import backend.CommentsBackend
import keystore.AndroidKeyStoreStandIn
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import kotlinx.coroutines.runBlocking
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.model.Content
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.PageViewHolder

/** Comment creation and report, at the use case level (their screens need the conversation screen, C3), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommentCreationAndReportTest {
    /**
     * lateinit because setUp creates it before each test; tearDown shuts it down.
     */
    private lateinit var backend: CommentsBackend

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = CommentsBackend().start()
        // ApiBaseUrl points at this backend before any graph is built in start().
        ApiBaseUrl.value = backend.url()
        backend.addSpot("sp_local", "WRGB")
    }

    @After
    fun tearDown() {
        // start() sets spotId, so it is cleared here for the tests that follow.
        PageViewHolder.spotId = ""
        backend.shutdown()
    }

    /** The SDK's graph as ChatSessionObserver builds it (a fresh observer), with the spot's config loaded. */
    private suspend fun start(): ChatSessionObserver {
        val observer = ChatSessionObserver()
        observer.initDependencies(RuntimeEnvironment.getApplication())
        // The spot's config is loaded before spotId is set, in the same order for every test that
        // calls start().
        observer.getCoroutineScope().networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        PageViewHolder.spotId = "sp_local"
        return observer
    }

    @Test
    fun aCommentWithAMentionIsPostedAndShownFirstInTheConversation() = runBlocking {
        val observer = start()
        val graph = observer.dependencyGraph
        val controller = observer.getCoroutineScope()
        val repository = graph.commentRepository.get()
        val reader = (graph.remoteConfigLoader.get().resolveUser("default", false) as LandaZoResponse.Success).data
        val submitter = CommentSubmitter(repository, graph.preferences.get(), controller.storage)
        // compose builds guest params for post-4; only the content differs between the two posts.
        fun compose(vararg content: Content) = MessageComposeParams("post-4", content.toList(), reader, null,
            UserRegistrationState.GUEST_CAN_POST, null, null, null, "wrgb", false, ConversationOptions.default(), null)

        val first = submitter.submitComment(compose(Content(text = "First", type = ContentType.TEXT)))
        // The conversation is read into the cache, as the conversation screen does.
        ReadConversationUseCase(graph.sdkManager.get(), repository, graph.configRepository.get(), graph.remoteConfigLoader.get())
            .readConversation(CommentQueryParams("post-4", 0, false, null, null, null, 16, null, null, 2, false, false, null))
        // addUser returns the id that the mention content refers to.
        val bob = backend.addUser("bob")
        // The mention's indexes (3, 7) span "@bob" in "hi @bob": characters 3 to 6, ending before
        // index 7, the text's length.
        val second = submitter.submitComment(compose(Content(text = "hi @bob", type = ContentType.TEXT),
            Content(id = bob, displayName = "bob", type = ContentType.USER_MENTION, indexes = setOf(Pair(3, 7)))))

        // The mention went as a reference to the user's id and comes back as the name at its place.
        assertEquals("hi @bob", second.content.single { it.type == ContentType.TEXT }.text)
        assertEquals(setOf(Pair(3, 7)), second.content.single { it.type == ContentType.USER_MENTION }.indexes)
        // The cache is keyed by the conversation id that preferences map post-4 to, and the pair's
        // second value holds the conversation. getValue throws if it was never cached.
        val cached = repository.cache.conversations.getValue(graph.preferences.get().getConversationId("post-4")).second
        // The newer comment's id comes first in the cached ids, ahead of the first post.
        assertEquals(listOf(second.id, first.id), cached.commentsIds)
    }

    @Test
    fun aReportedCommentIsMarkedInTheConversationAndTheBackendGetsItsReason() = runBlocking {
        val observer = start()
        val graph = observer.dependencyGraph
        val repository = graph.commentRepository.get()
        val reader = (graph.remoteConfigLoader.get().resolveUser("default", false) as LandaZoResponse.Success).data
        val posted = CommentSubmitter(repository, graph.preferences.get(), observer.getCoroutineScope().storage).submitComment(
            MessageComposeParams("post-5", listOf(Content(text = "Spam", type = ContentType.TEXT)), reader, null,
                UserRegistrationState.GUEST_CAN_POST, null, null, null, "wrgb", false, ConversationOptions.default(), null))
        ReadConversationUseCase(graph.sdkManager.get(), repository, graph.configRepository.get(), graph.remoteConfigLoader.get())
            .readConversation(CommentQueryParams("post-5", 0, false, null, null, null, 16, null, null, 2, false, false, null))

        // ReportCommentParams gets posted.id twice, the user description "It is an ad", and
        // reasons ["ads"] with "spam".
        val id = ReportCommentUseCase(repository).reportComment(ReportCommentParams("post-5", posted.id, posted.id,
            ActionCommentRequest.ReportMetadata("It is an ad"), ActionCommentRequest.Reasons(listOf("ads"), "spam"), false))
        // reportComment answers with the reported comment's id.
        assertEquals(posted.id, id)
        // The repository's copy of the comment is marked reported; !! fails the test if
        // findComment finds nothing.
        assertTrue(repository.findComment(posted.id)!!.isReported)
        // The backend records each report body; exactly one is expected, and its
        // report_metadata.user_description carries the text given above.
        assertEquals("It is an ad", backend.reports.single().getAsJsonObject("report_metadata").get("user_description").asString)
    }

    @Test
    fun aGuestsReplyIsPostedUnderTheNicknameTheGuestGave() = runBlocking {
        val observer = start()
        val graph = observer.dependencyGraph
        val repository = graph.commentRepository.get()
        val reader = (graph.remoteConfigLoader.get().resolveUser("default", false) as LandaZoResponse.Success).data
        val submitter = CommentSubmitter(repository, graph.preferences.get(), observer.getCoroutineScope().storage)
        val root = submitter.submitComment(MessageComposeParams("post-6", listOf(Content(text = "Root", type = ContentType.TEXT)), reader, null,
            UserRegistrationState.GUEST_CAN_POST, null, null, null, "wrgb", false, ConversationOptions.default(), null))
        ReadConversationUseCase(graph.sdkManager.get(), repository, graph.configRepository.get(), graph.remoteConfigLoader.get())
            .readConversation(CommentQueryParams("post-6", 0, false, null, null, null, 16, null, null, 2, false, false, null))

        // The creation screen keeps the nickname the guest typed, then posts the reply.
        val preferences = graph.preferences.get() as SharedPreferencesManager
        // The nickname is written to shared preferences; the finally block removes it so later
        // tests do not see it.
        preferences.putString(CacheKey.NICKNAME, "Nick", true)
        try {
            // ReplyCommentInfo names the root comment and the conversation id preferences hold for
            // post-6.
            val replyInfo = ReplyCommentInfo(root.id, preferences.getConversationId("post-6"), "Guest", "Root", null, 1)
            // The reply goes under root.id with the state GUEST_CAN_POST_WITH_NICKNAME, and its
            // author name comes out as the stored nickname.
            val reply = submitter.submitComment(MessageComposeParams("post-6", listOf(Content(text = "Reply", type = ContentType.TEXT)), reader, root.id,
                UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME, replyInfo, null, null, "wrgb", false, ConversationOptions.default(), null))
            assertEquals("Nick", reply.commentUser?.displayName)
        } finally {
            preferences.remove(CacheKey.NICKNAME)
        }
    }
}
