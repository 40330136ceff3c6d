/*
 * Builds CreateCommentViewModel by hand from the SDK's dependency graph and the observer's
 * coroutine scope, with a local CommentsBackend serving a spot named sp_local. setUp starts the
 * backend, points ApiBaseUrl at it, registers the spot, initialises the observer and loads the
 * spot's config, all before any view model is made. tearDown resets the shared
 * PageViewHolder.spotId and stops the backend. One test posts a draft containing a mention and
 * polls the conversation until the comment appears. The other shows that a draft is carried from
 * one view model instance to the next until a back press discards it.
 */
package comment.creation

import android.content.ContextWrapper
import android.os.Looper
import android.text.SpannableStringBuilder
import app.ads.AdConfigRequest2
import app.ads3.CameraFeature
import app.ads3.ChatSessionObserver
import app.comments2.CommentQueryParams
import app.comments2.CommentSubmitter
import app.comments2.CommentsUseCase
import app.comments2.ConfigSdkHolder
import app.comments2.ConnectNetworksFilter
import app.comments2.LoginFlowStarter
import app.comments2.ReadConversationUseCase
import app.comments2.SdkSourceHandler
import app.comments2.TypingStateSender
import app.comments2.ViewTracker
import app.di.factory.ApiBaseUrl
import app.ui.ResourceProvider
import backend.CommentsBackend
import comment.CommentViewModel
import dispatchers.DispatcherProvider2
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content
import landaZo.core.presentation.flow.comment.mentions.SpannableEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.PageViewHolder

/**
 * The comment creation screen's view model (CreateCommentViewModel), made as its factory makes it from the SDK's
 * graph, against the backend stand-in. The screen itself (CommentCreationFragment) is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class CreateCommentViewModelTest {
    private lateinit var backend: CommentsBackend
    private lateinit var observer: ChatSessionObserver

    @Before
    fun setUp() = runBlocking {
        AndroidKeyStoreStandIn.install()
        backend = CommentsBackend().start()
        // Set before initDependencies below, so the graph built there works against this backend's
        // url.
        ApiBaseUrl.value = backend.url()
        backend.addSpot("sp_local", "WRGB")
        observer = ChatSessionObserver()
        observer.initDependencies(RuntimeEnvironment.getApplication())
        observer.getCoroutineScope().networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        // PageViewHolder.spotId is static, so tearDown clears it to keep it from leaking into
        // later tests.
        PageViewHolder.spotId = "sp_local"
    }

    @After
    fun tearDown() {
        PageViewHolder.spotId = ""
        backend.shutdown()
    }

    /**
     * Each call gives a separate view model over the same observer graph and controller. The draft
     * test relies on this to see one instance's draft from the next.
     */
    private fun viewModel(): CreateCommentViewModel {
        val app = RuntimeEnvironment.getApplication()
        val graph = observer.dependencyGraph
        val controller = observer.getCoroutineScope()
        val repository = graph.commentRepository.get()
        val preferences = graph.preferences.get()
        // errorEventCreator is not a constructor parameter, so it is assigned after construction.
        return CreateCommentViewModel(CommentSubmitter(repository, preferences, controller.storage), ResourceProvider(ContextWrapper(app)),
            LoginFlowStarter(controller.networkClient, observer), TypingStateSender(repository, preferences),
            controller.sessionStore, ViewTracker(observer), CommentsUseCase(repository), ConnectNetworksFilter(graph.configRepository.get()),
            SdkSourceHandler(observer), CommentViewModel(repository), object : CameraFeature {}, repository,
            ConfigSdkHolder(controller.networkClient, observer), preferences, graph.rubiconRepository.get(), DispatcherProvider2(),
            controller.networkClient).apply { errorEventCreator = controller.trackingRepository }
    }

    @Test
    fun aGuestWithANicknamePostsTheTypedCommentWithAMention() = runBlocking {
        val viewModel = viewModel()
        // "post-7" is the conversation the comment is posted to, and the one read back below.
        viewModel.setPostId("post-7")
        // The screen's editor holds the text with the mention as a span; the view model reads the draft from it.
        val bob = backend.addUser("bob")
        val editor = SpannableEditText(RuntimeEnvironment.getApplication())
        // The mention span 12..16 covers exactly "@bob": "Written " is 8 characters and "for " is
        // 4 more, so "@bob" starts at 12 and ends before 16.
        editor.setInitialTextFromCommentContent(listOf(Content(text = "Written for @bob", type = ContentType.TEXT),
            Content(id = bob, userId = bob, displayName = "bob", type = ContentType.USER_MENTION, indexes = setOf(Pair(12, 16)))))
        viewModel.onAction(OnTextSpanChanged(editor.text!!))
        // Posts as a guest with the nickname "Ann". The last assertion checks that the nickname
        // ended up in preferences.
        viewModel.onAction(OnPostClicked("Ann", RuntimeEnvironment.getApplication(), LandaZoThemeParams(), false))
        val graph = observer.dependencyGraph
        val read = ReadConversationUseCase(graph.sdkManager.get(), graph.commentRepository.get(), graph.configRepository.get(), graph.remoteConfigLoader.get())
        // Reads the conversation from the backend again on each call and returns the first
        // comment, or null while there is none.
        suspend fun firstComment() = read.readConversation(CommentQueryParams("post-7", 0, false, null, null, null, 16, null, null, 2, false, false, null))
            .conversation.commentsMapper.values.firstOrNull()
        // Posting is asynchronous. The loop polls for up to 10 s and idles the main looper each
        // turn so queued main-thread work runs. If the deadline passes, the !! below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (firstComment() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val posted = firstComment()!!.content
        // The text and the mention come back as separate content parts, and single requires
        // exactly one of each.
        assertEquals("Written for @bob", posted.single { it.type == ContentType.TEXT }.text)
        assertEquals(setOf(Pair(12, 16)), posted.single { it.type == ContentType.USER_MENTION }.indexes)
        assertEquals("Ann", graph.preferences.get().getNickname())
    }

    @Test
    fun aDraftOutlivesTheScreenUntilBackDiscardsIt() {
        // This instance never posts, so its draft stays saved.
        val first = viewModel()
        first.onAction(OnTextSpanChanged(SpannableStringBuilder("Half a thought")))
        val second = viewModel()
        // Loads the saved draft into contentLiveData as one text part.
        second.initCommentContent(null)
        assertEquals("Half a thought", second.contentLiveData.value!!.single().text)

        // Back with fewer than 10 characters discards at once (10 or more asks first).
        second.onAction(OnBackPressed("Half"))
        // Runs the main-thread work that publishes the discard.
        shadowOf(Looper.getMainLooper()).idle()
        // A discard event was published without the user being asked first.
        assertTrue(second.discardLiveData.value != null)
        val third = viewModel()
        third.initCommentContent(null)
        // After the discard, a new view model finds no draft, so the content is an empty list.
        assertEquals(emptyList<Any>(), third.contentLiveData.value)
    }
}
