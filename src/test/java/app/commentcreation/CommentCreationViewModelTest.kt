/*
 * Builds the comments SDK graph through a new ChatSessionObserver against a CommentsBackend
 * started for the test, then assembles CommentCreationViewModel by hand from that graph's
 * repository, preferences and controller. ApiBaseUrl and the spot are set before the graph is
 * built, and the spot's config is loaded before PageViewHolder.spotId is set. The test then types
 * text and presses post as an unregistered guest. Last, it polls a fresh conversation read until
 * the comment appears.
 */
package app.commentcreation

import accessory.AccessoryViewManager
import android.content.ContextWrapper
import android.os.Looper
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.PageViewHolder

/** The floating comment creation screen's view model against the backend stand-in (the screen is not in the build). */
@RunWith(RobolectricTestRunner::class)
class CommentCreationViewModelTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own started
     * backend, shut down in tearDown.
     */
    private val backend = CommentsBackend().start()

    @After
    fun tearDown() {
        // spotId is shared state set by the test, so it is cleared for whatever runs next.
        PageViewHolder.spotId = ""
        backend.shutdown()
    }

    @Test
    fun aGuestPostsWithoutANicknameWhenRegistrationIsNotForced() = runBlocking {
        AndroidKeyStoreStandIn.install()
        ApiBaseUrl.value = backend.url()
        // Registers spot sp_local on the backend; the config load and spotId below use the same
        // id.
        backend.addSpot("sp_local", "WRGB")
        val observer = ChatSessionObserver()
        val app = RuntimeEnvironment.getApplication()
        observer.initDependencies(app)
        // The controller supplies the networkClient, sessionStore, storage and trackingRepository
        // the view model is built from.
        val controller = observer.getCoroutineScope()
        controller.networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        PageViewHolder.spotId = "sp_local"
        val graph = observer.dependencyGraph
        val repository = graph.commentRepository.get()
        val preferences = graph.preferences.get()
        val viewModel = CommentCreationViewModel(TypingStateSender(repository, preferences), ViewTracker(observer), SdkSourceHandler(observer),
            AccessoryViewManager(), controller.sessionStore, repository, CommentSubmitter(repository, preferences, controller.storage),
            LoginFlowStarter(controller.networkClient, observer), CommentsUseCase(repository),
            ConnectNetworksFilter(graph.configRepository.get()), CommentViewModel(repository), object : CameraFeature {},
            ConfigSdkHolder(controller.networkClient, observer), ResourceProvider(ContextWrapper(app)), graph.rubiconRepository.get(),
            preferences, DispatcherProvider2(), controller.networkClient).apply { errorEventCreator = controller.trackingRepository }
        // The post id ties the view model to conversation post-9, which the read below queries.
        viewModel.setPostId("post-9")
        // The guest is not registered: the base screen would send a guest without a nickname to login; this one posts.
        viewModel.onAction(OnTextSpanChanged(SpannableStringBuilder("From the floating screen")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        // The activity is built but not set up; it is only passed along with the click action.
        viewModel.onAction(OnPostClicked(activity, LandaZoThemeParams(), false))
        val read = ReadConversationUseCase(graph.sdkManager.get(), repository, graph.configRepository.get(), graph.remoteConfigLoader.get())
        // Reads conversation post-9 anew on each call and takes the first comment from its
        // commentsMapper, or null while there is none.
        suspend fun firstComment() = read.readConversation(CommentQueryParams("post-9", 0, false, null, null, null, 16, null, null, 2, false, false, null))
            .conversation.commentsMapper.values.firstOrNull()
        // The post is not awaited here, so the test polls. Each round idles the main looper and
        // sleeps 20 ms, for up to 10 seconds; if the comment never appears, the !! below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (firstComment() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The comment must hold exactly one content item, whose text is what was typed.
        assertEquals("From the floating screen", firstComment()!!.content.single().text)
    }
}
