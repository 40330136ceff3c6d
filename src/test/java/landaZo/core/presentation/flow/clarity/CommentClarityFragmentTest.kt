/*
 * Opens CommentClarityFragment for a blocked comment and for a pending comment against the backend
 * supplied by SdkGraphRule, and checks its title, its texts and the navigation events it emits.
 * start clears the observer's graph and scope and builds them again on that backend, then loads
 * the spot's config. For that reason each test adds and edits the spot before calling start. open
 * attaches the fragment to a new activity and polls until a caller-given view condition holds.
 * navigatedTo reads the last event replayed by the view model's events flow.
 */
package landaZo.core.presentation.flow.clarity

import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.AdConfigRequest2
import app.ads3.SdkGraphRule
import app.comments2.CommentQueryParams
import app.comments2.CommentSubmitter
import app.comments2.LoginUserUseCase
import app.comments2.MessageComposeParams
import app.comments2.ReadConversationUseCase
import app.comments2.SpotIdParams
import app.di.factory.ApiBaseUrl
import appeal.CommentStatusArguments
import com.cellit.cellitnews.wrgb.R
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.CommentReportType
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.model.Content
import landaZo.core.sample.ui.base.BaseFragment
import landaZo.core.sample.ui.base.CommunityGuidelinesDirection
import landaZo.core.sample.ui.base.NavigateTo
import landaZo.core.sample.ui.base.OnNavigationEvent
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection
import org.junit.Assert.assertEquals
import org.junit.Rule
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
    /**
     * Exposed through its getter because JUnit rules must be public. The rule supplies the backend
     * and the observer used below.
     */
    @get:Rule val sdk = SdkGraphRule()
    private val backend = sdk.backend
    private val observer = sdk.observer

    /** The SDK started on this backend with the spot's config loaded. */
    private suspend fun start() {
        AndroidKeyStoreStandIn.install()
        ApiBaseUrl.value = backend.url()
        // Cleared so that initDependencies builds a new graph and scope after ApiBaseUrl points at
        // this backend.
        observer.dependencyGraph = null
        observer.coroutineScope = null
        observer.initDependencies(RuntimeEnvironment.getApplication())
        observer.getCoroutineScope().networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        PageViewHolder.spotId = "sp_local"
    }

    /** The screen opened as Navigator opens it, once its status text is shown. */
    private fun open(postId: String, commentId: String, status: CommentStatus, shown: (View) -> Boolean): CommentClarityFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CommentClarityFragment()
        fragment.arguments = Bundle().apply {
            // The fragment reads its post, options, comment id and status from this one parcelable
            // under EXTRA_ARGS.
            putParcelable(BaseFragment.EXTRA_ARGS, CommentStatusArguments(postId, ConversationOptions.default(), commentId, status))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        val deadline = System.currentTimeMillis() + 10_000
        while ((fragment.view == null || !shown(fragment.requireView())) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return fragment
    }

    private fun title(fragment: CommentClarityFragment) =
        fragment.requireView().findViewById<TextView>(R.id.landazo_core_toolbar_title)!!.text.toString()

    /**
     * Requires exactly one ClickableSpan in the text. single throws otherwise, and the pending
     * test relies on that throw to keep retrying.
     */
    private fun click(text: TextView) = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)

    /**
     * Both casts throw if the last replayed event is not a NavigateTo navigation.
     */
    private fun navigatedTo(fragment: CommentClarityFragment) =
        ((fragment.viewModel.eventsFlow.replayCache.last() as OnNavigationEvent).navigation as NavigateTo).direction

    @Test
    fun aSignedInReadersBlockedCommentCanBeAppealedWithTheAppealReasons() = runBlocking {
        // Appeals are enabled in the spot config before start, so the loaded config includes the
        // setting.
        backend.addSpot("sp_local", "WRGB").getAsJsonObject("conversation").addProperty("is_appeal_enabled", true)
        start()
        val graph = observer.dependencyGraph
        val controller = observer.getCoroutineScope()
        // Alice signs in (single sign-on) and posts; the conversation is read into the conversation's live data, as the conversation screen does.
        val codeA = (controller.configStore.execute(SpotIdParams("sp_local")) as LandaZoResponse.Success).data.codeA
        controller.dataSource("$codeA:alice")
        val alice = (LoginUserUseCase(graph.rubiconRepository.get(), graph.remoteConfigLoader.get()).fetchUser("sp_local") as LandaZoResponse.Success).data
        val repository = graph.commentRepository.get()
        // The posted comment's id is what the screen is opened with and what the appeal must
        // carry.
        val posted = CommentSubmitter(repository, graph.preferences.get(), controller.storage).submitComment(
            MessageComposeParams("post-7", listOf(Content(text = "Blocked words", type = ContentType.TEXT)), alice, null,
                UserRegistrationState.REGISTERED, null, null, null, "wrgb", false, ConversationOptions.default(), null))
        repository.getConversationLiveData("post-7", false)
        ReadConversationUseCase(graph.sdkManager.get(), repository, graph.configRepository.get(), graph.remoteConfigLoader.get())
            .readConversation(CommentQueryParams("post-7", 0, false, null, null, null, 16, null, null, 2, false, false, null))
        // Delivers the live data updates before the screen is opened.
        shadowOf(Looper.getMainLooper()).idle()

        // Waits until the appeal description text has been filled in.
        val fragment = open("post-7", posted.id, CommentStatus.BLOCKED) { it.findViewById<TextView>(R.id.appealDescriptionTv)!!.text.isNotEmpty() }
        val appeal = fragment.requireView().findViewById<TextView>(R.id.appealDescriptionTv)!!
        assertEquals("Comment rejected", title(fragment))
        assertEquals("If you think this was a mistake, you can appeal.", appeal.text.toString())

        // "appeal" opens the appeal reasons screen with the reasons the SDK offers.
        click(appeal)
        val args = (navigatedTo(fragment) as ReportReasonSubmitDirection).args
        assertEquals(ReportScreenState.Appeal, args.reportScreenState)
        assertEquals(posted.id, args.messageId)
        // OTHER is the only reason offered.
        assertEquals(listOf(CommentReportType.OTHER), args.reportReasons.map { (it as app.report.reason.ReportReason).reportType })

        // Once Alice has used up the backend's appeals, her comment is no longer eligible: no reasons are offered.
        repeat(3) { backend.appeals.add(com.google.gson.JsonObject().apply { addProperty("user_id", alice.id) }) }
        // loadAppealFlow's final value is FilterData(null), meaning no reasons are offered.
        assertEquals(app.state.FilterData(null), (fragment.viewModel as appeal.AppealViewModel).loadAppealFlow().last())
    }

    @Test
    fun aPendingCommentShowsWhyItAwaitsReviewAndLinksTheSpotsCommunityGuidelines() = runBlocking {
        // The guidelines are HTML with one link. That link's href is the url the navigation should
        // carry.
        val guidelines = com.google.gson.JsonObject().apply { addProperty("value", "<p>Read <a href=\"http://127.0.0.1/rules\">our rules</a></p>") }
        backend.addSpot("sp_local", "WRGB").getAsJsonObject("conversation").add("community_guidelines_title", guidelines)
        start()
        val fragment = open("post-8", "c1", CommentStatus.PENDING) { it.findViewById<TextView>(R.id.landazo_core_toolbar_title)!!.text.isNotEmpty() }
        assertEquals("Comment awaiting review", title(fragment))

        // The guidelines link in the reasons opens the spot's guidelines page (its link is read from the config in the background).
        val reason = fragment.requireView().findViewById<TextView>(R.id.reasonCommunityGuidelinesTv)!!
        val deadline = System.currentTimeMillis() + 5_000
        // click throws until the link's span exists, so runCatching retries it every 20 ms for up
        // to 5 s.
        while (runCatching { click(reason) }.isFailure && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("http://127.0.0.1/rules", (navigatedTo(fragment) as CommunityGuidelinesDirection).args.url)
    }
}
