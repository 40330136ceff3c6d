/*
 * Robolectric tests that place each comment creation screen in a bare activity, type into it,
 * press post, and then read the post's conversation back from the rule's backend to check the text
 * arrived. `open` must run first in each test. It rebuilds the SDK's dependency graph on that
 * backend, loads the spot's config and attaches the fragment with its arguments. `postedText` then
 * reads through that same graph, polling because the post finishes in the background.
 */
package landaZo.core.presentation.flow.comment

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.ads.AdConfigRequest2
import app.ads3.ChatSessionObserver
import app.ads3.SdkGraphRule
import app.comments2.CommentQueryParams
import app.comments2.ReadConversationUseCase
import app.di.factory.ApiBaseUrl
import com.cellit.cellitnews.wrgb.R
import comment.creation.CommentCreationArguments
import comment.creation.CreateCommentViewModel
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.common.options.ConversationOptions
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.sample.ui.base.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.PageViewHolder

/** The comment creation screens, opened with the arguments Navigator gives them: a comment written there is posted to the backend. */
@RunWith(RobolectricTestRunner::class)
class CommentCreationFragmentTest {
    @get:Rule val sdk = SdkGraphRule()
    private val backend = sdk.backend
    private val observer = sdk.observer

    @Test
    fun aGuestWritesAndPostsACommentUnderANickname() = runBlocking {
        val view = open(CommentCreationFragment(), "post-7")
        view.findViewById<EditText>(R.id.commentText)!!.setText("Written on the creation screen")
        view.findViewById<EditText>(R.id.etNickname)!!.setText("Reader")
        // Runs the main-looper work queued by the two setText calls before the post button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<android.view.View>(R.id.landazo_core_btn_post)!!.performClick()
        assertEquals("Written on the creation screen", postedText("post-7"))
    }

    @Test
    fun theFloatingScreenPostsWhatIsTyped() = runBlocking {
        val view = open(FloatingCommentCreationFragment(), "post-8")
        view.findViewById<EditText>(R.id.commentInput)!!.setText("Written on the floating screen")
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<android.view.View>(R.id.landazo_core_iv_btn_post)!!.performClick()
        assertEquals("Written on the floating screen", postedText("post-8"))
    }

    /** A phone's screen (470dp tall) is no large screen however dense it is: the 600dp bound is scaled to the display. */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun aDensePhoneScreenIsNotTakenForALargeScreen() = runBlocking {
        val fragment = CommentCreationFragment()
        open(fragment, "post-9")
        assertEquals(false, (fragment.viewModel as CreateCommentViewModel).largeScreen.value)
    }

    private suspend fun open(fragment: androidx.fragment.app.Fragment, postId: String): android.view.View {
        AndroidKeyStoreStandIn.install()
        ApiBaseUrl.value = backend.url()
        backend.addSpot("sp_local", "WRGB")
        val observer = ChatSessionObserver.logger.value as ChatSessionObserver
        observer.dependencyGraph = null // the SDK's one graph is built again on this test's backend
        observer.initDependencies(RuntimeEnvironment.getApplication())
        // The spot's config is loaded before the fragment opens, so the screen starts with it in
        // place.
        observer.getCoroutineScope().networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        PageViewHolder.spotId = "sp_local"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // AppCompat widgets refuse to inflate without an AppCompat theme, and a bare
        // FragmentActivity has none.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The post id passed here is the one postedText later reads under, so the two calls of a
        // test must use the same id.
        fragment.setArguments(Bundle().apply {
            putParcelable(BaseFragment.EXTRA_ARGS,
                CommentCreationArguments(postId, ConversationOptions.default(), UserActionEventType.ADD_COMMENT, null, null, null, false))
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        // Runs the fragment transaction and its lifecycle; until then requireView would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    /** The first comment of the post's conversation as the backend holds it, waited for (the post runs in the background). */
    private suspend fun postedText(postId: String): String? {
        // Set by open; the !! throws if no test opened a screen first.
        val graph = (ChatSessionObserver.logger.value as ChatSessionObserver).dependencyGraph!!
        val read = ReadConversationUseCase(graph.sdkManager.get(), graph.commentRepository.get(), graph.configRepository.get(),
            graph.remoteConfigLoader.get())
        // Each call reads the conversation anew and yields null while it is still empty.
        suspend fun firstComment() = read.readConversation(CommentQueryParams(postId, 0, false, null, null, null, 16, null, null, 2,
            false, false, null)).conversation.commentsMapper.values.firstOrNull()
        // 10 000 ms with 20 ms sleeps gives at most about 500 reads; on timeout the last read
        // decides the result.
        val deadline = System.currentTimeMillis() + 10_000
        while (firstComment() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single() throws if the first comment has no content item or more than one; a missing
        // comment yields null.
        return firstComment()?.content?.single()?.text
    }
}
