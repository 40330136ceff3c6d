package landaZo.core.presentation.flow.clarity

import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.AdConfigRequest2
import app.ads3.ChatSessionObserver
import app.comments2.CommentQueryParams
import app.comments2.CommentSubmitter
import app.comments2.LoginUserUseCase
import app.comments2.MessageComposeParams
import app.comments2.ReadConversationUseCase
import app.comments2.SpotIdParams
import app.di.factory.ApiBaseUrl
import appeal.CommentStatusArguments
import backend.CommentsBackend
import com.cellit.cellitnews.wrgb.R
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.CommentReportType
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.model.Content
import landaZo.core.sample.ui.base.BaseFragment
import landaZo.core.sample.ui.base.NavigateTo
import landaZo.core.sample.ui.base.OnNavigationEvent
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screen.ReportScreenState
import state.PageViewHolder

/** The comment status screen of a blocked comment (CommentClarityFragment, opened with the arguments Navigator gives it), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommentClarityFragmentTest {
    private val backend = CommentsBackend().start()
    // The SDK's one observer, which the screens attach to: its graph is made anew against this backend, and put back after.
    private val observer = ChatSessionObserver.logger.value as ChatSessionObserver
    private val graphBefore = observer.dependencyGraph
    private val scopeBefore = observer.coroutineScope

    @After
    fun tearDown() {
        observer.dependencyGraph = graphBefore
        observer.coroutineScope = scopeBefore
        PageViewHolder.spotId = ""
        backend.shutdown()
    }

    @Test
    fun aSignedInReadersBlockedCommentCanBeAppealedWithTheAppealReasons() = runBlocking {
        AndroidKeyStoreStandIn.install()
        ApiBaseUrl.value = backend.url()
        backend.addSpot("sp_local", "WRGB").getAsJsonObject("conversation").addProperty("is_appeal_enabled", true)
        observer.dependencyGraph = null
        observer.coroutineScope = null
        observer.initDependencies(RuntimeEnvironment.getApplication())
        val graph = observer.dependencyGraph
        val controller = observer.getCoroutineScope()
        controller.networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        PageViewHolder.spotId = "sp_local"
        // Alice signs in (single sign-on) and posts; the conversation is read into the conversation's live data, as the conversation screen does.
        val codeA = (controller.configStore.execute(SpotIdParams("sp_local")) as LandaZoResponse.Success).data.codeA
        controller.dataSource("$codeA:alice")
        val alice = (LoginUserUseCase(graph.rubiconRepository.get(), graph.remoteConfigLoader.get()).fetchUser("sp_local") as LandaZoResponse.Success).data
        val repository = graph.commentRepository.get()
        val posted = CommentSubmitter(repository, graph.preferences.get(), controller.storage).submitComment(
            MessageComposeParams("post-7", listOf(Content(text = "Blocked words", type = ContentType.TEXT)), alice, null,
                UserRegistrationState.REGISTERED, null, null, null, "wrgb", false, ConversationOptions.default(), null))
        repository.getConversationLiveData("post-7", false)
        ReadConversationUseCase(graph.sdkManager.get(), repository, graph.configRepository.get(), graph.remoteConfigLoader.get())
            .readConversation(CommentQueryParams("post-7", 0, false, null, null, null, 16, null, null, 2, false, false, null))
        shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CommentClarityFragment()
        fragment.arguments = Bundle().apply {
            putParcelable(BaseFragment.EXTRA_ARGS, CommentStatusArguments("post-7", ConversationOptions.default(), posted.id, CommentStatus.BLOCKED))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        val appeal = { fragment.requireView().findViewById<TextView>(R.id.appealDescriptionTv)!! }
        val deadline = System.currentTimeMillis() + 10_000
        while ((fragment.view == null || appeal().visibility != View.VISIBLE) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Comment rejected", fragment.requireView().findViewById<TextView>(R.id.landazo_core_toolbar_title)!!.text.toString())
        assertEquals("If you think this was a mistake, you can appeal.", appeal().text.toString())

        // "appeal" opens the appeal reasons screen with the reasons the SDK offers.
        (appeal().text as Spanned).getSpans(0, appeal().text.length, ClickableSpan::class.java).single().onClick(appeal())
        val direction = ((fragment.viewModel.eventsFlow.replayCache.last() as OnNavigationEvent).navigation as NavigateTo).direction
        val args = (direction as ReportReasonSubmitDirection).args
        assertEquals(ReportScreenState.Appeal, args.reportScreenState)
        assertEquals(posted.id, args.messageId)
        assertEquals(listOf(CommentReportType.OTHER), args.reportReasons.map { (it as app.report.reason.ReportReason).reportType })
    }
}
