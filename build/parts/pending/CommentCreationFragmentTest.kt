package landaZo.core.presentation.flow.comment

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.ads.AdConfigRequest2
import app.ads3.ChatSessionObserver
import app.comments2.CommentQueryParams
import app.comments2.ReadConversationUseCase
import app.di.factory.ApiBaseUrl
import backend.CommentsBackend
import com.cellit.cellitnews.wrgb.R
import comment.creation.CommentCreationArguments
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.sample.ui.base.BaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.PageViewHolder

/** The comment creation screen, opened with the arguments Navigator gives it: a guest writes, signs with a nickname and posts. */
@RunWith(RobolectricTestRunner::class)
class CommentCreationFragmentTest {
    private val backend = CommentsBackend().start()

    @After
    fun tearDown() {
        PageViewHolder.spotId = ""
        backend.shutdown()
    }

    @Test
    fun aGuestWritesAndPostsACommentUnderANickname() = runBlocking {
        AndroidKeyStoreStandIn.install()
        ApiBaseUrl.value = backend.url()
        backend.addSpot("sp_local", "WRGB")
        val app = RuntimeEnvironment.getApplication()
        val observer = ChatSessionObserver.logger.value as ChatSessionObserver
        observer.initDependencies(app)
        observer.getCoroutineScope().networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        PageViewHolder.spotId = "sp_local"

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val fragment = CommentCreationFragment()
        fragment.setArguments(Bundle().apply {
            putParcelable(BaseFragment.EXTRA_ARGS,
                CommentCreationArguments("post-7", ConversationOptions.default(), UserActionEventType.ADD_COMMENT, null, null, null, false))
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        view.findViewById<EditText>(R.id.commentText)!!.setText("Written on the creation screen")
        view.findViewById<EditText>(R.id.etNickname)!!.setText("Reader")
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<android.view.View>(R.id.landazo_core_btn_post)!!.performClick()

        val graph = observer.dependencyGraph!!
        val read = ReadConversationUseCase(graph.sdkManager.get(), graph.commentRepository.get(), graph.configRepository.get(),
            graph.remoteConfigLoader.get())
        suspend fun firstComment() = read.readConversation(CommentQueryParams("post-7", 0, false, null, null, null, 16, null, null, 2,
            false, false, null)).conversation.commentsMapper.values.firstOrNull()
        val deadline = System.currentTimeMillis() + 10_000
        while (firstComment() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Written on the creation screen", firstComment()!!.content.single().text)
    }
}
