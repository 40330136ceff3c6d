package app.comments

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfigRequest2
import app.ads3.ChatSessionObserver
import app.comments2.CommentSubmitter
import app.comments2.MessageComposeParams
import app.di.factory.ApiBaseUrl
import backend.CommentsBackend
import com.cellit.cellitnews.wrgb.R
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.model.Content
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.sample.ui.base.FragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.PageViewHolder

/**
 * PENDING (KB, session 7): runs once the comments knot compiles (CK.txt) and SdkComponent.createViewModel hands on to
 * app.comments.CommentThreadViewModels.create (see C3.md). Passed in scratch builds at 06:11 UTC (stand-in adapter) and at
 * 06:47 UTC with KA's CommentsAdapter (throwaway stand-ins then: BackPressedHandler, ClickHandler, SubscriberBadgeUpdate,
 * LandazoManager; CommentViewHolderBase's badge-count line left out).
 *
 * The comment thread: the screen opens on a comment of a post and shows the post's comments read from the backend. */
@RunWith(RobolectricTestRunner::class)
class CommentThreadTest {
    private lateinit var backend: CommentsBackend

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = CommentsBackend().start()
        ApiBaseUrl.value = backend.url()
        backend.addSpot("sp_local", "WRGB")
    }

    @After
    fun tearDown() {
        PageViewHolder.spotId = ""
        backend.shutdown()
    }

    @Test
    fun theThreadShowsTheCommentReadFromTheBackend() {
        val observer = ChatSessionObserver.logger.value as ChatSessionObserver
        observer.initDependencies(RuntimeEnvironment.getApplication())
        val graph = observer.dependencyGraph
        val posted = runBlocking {
            observer.getCoroutineScope().networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
            PageViewHolder.spotId = "sp_local"
            val reader = (graph.remoteConfigLoader.get().resolveUser("default", false) as LandaZoResponse.Success).data
            CommentSubmitter(graph.commentRepository.get(), graph.preferences.get(), observer.getCoroutineScope().storage).submitComment(
                MessageComposeParams("post-7", listOf(Content(text = "Root", type = ContentType.TEXT)), reader, null,
                    UserRegistrationState.GUEST_CAN_POST, null, null, null, "wrgb", false, ConversationOptions.default(), null))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val screen = FragmentFactory.createFragment(CommentThreadFragment::class.java,
            CommentThreadArguments("post-7", ConversationOptions.default(), posted.id)) as CommentThreadFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = (screen.binding as app.ui.binding.RefreshListBinding).recycler
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        assertEquals("Replies", (screen.binding as app.ui.binding.RefreshListBinding).emptyPanel.titleText.text.toString())
        assertEquals(posted.id, (screen.viewModel as ConversationViewModel).messageId)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
