package landaZo.core.presentation.flow.conversation.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads3.ChatSessionObserver
import app.di.factory.ApiBaseUrl
import app.ui.binding.ConversationScreenBinding
import backend.CommentsBackend
import com.cellit.cellitnews.wrgb.MainApplication
import host.Bridge
import keystore.AndroidKeyStoreStandIn
import app.jobs.CallbackDispatcher
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.presentation.navigation.NavigationFragment
import landaZo.core.presentation.navigation.args.Arguments
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.PageViewHolder

/**
 * The full conversation from JS: init, openFullConversation, and the screen the intent opens shows the post's comments
 * as rows; its swipe refresh goes through CallbackDispatcher (kind 17) and shows comments posted since.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(list: View, text: String): List<String> {
        var shown = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(list)
            if (text in shown) break
            Thread.sleep(50)
        }
        return shown
    }

    @Test
    fun openFullConversationShowsThePostsCommentsAndASwipeReloadsThem() {
        AndroidKeyStoreStandIn.install()
        val backend = CommentsBackend().start()
        val observer = ChatSessionObserver.logger.value as ChatSessionObserver
        val graphBefore = observer.dependencyGraph
        val scopeBefore = observer.coroutineScope
        try {
            observer.dependencyGraph = null
            observer.coroutineScope = null
            backend.addSpot("sp_local", "WRGB")
            ApiBaseUrl.value = backend.url()
            val app = RuntimeEnvironment.getApplication() as MainApplication
            val bridge = Bridge(app)
            bridge.call("LandaZoModule", "init", JSONArray("[\"sp_local\"]"))
            bridge.call("LandaZoModule", "openFullConversation", JSONArray("[\"post_2\"]"), true)
            val intent: Intent = shadowOf(app).nextStartedActivity
            val postId = intent.getParcelableExtra<Arguments>("extra_args")!!.postId
            fun post(text: String) = OkHttpClient().newCall(Request.Builder().url(backend.url() + "conversation/comment/create")
                .header("x-post-id", postId)
                .post("""{"content":[{"type":"text","text":"$text"}]}""".toRequestBody("application/json".toMediaType()))
                .build()).execute().close()
            post("First")

            val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentByTag(NavigationFragment::class.java.name) as NavigationFragment
            val screen = host.childFragmentManager.fragments.single() as ConversationFragment
            val binding = screen.binding as ConversationScreenBinding
            assertTrue("First" in waitFor(binding.recycler, "First"))
            post("Posted since")
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(binding.refresher)
            assertTrue(listener is CallbackDispatcher)
            (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            val shown = waitFor(binding.recycler, "Posted since")
            assertTrue(shown.toString(), "Posted since" in shown)
        } finally {
            observer.dependencyGraph = graphBefore
            observer.coroutineScope = scopeBefore
            PageViewHolder.spotId = ""
            SharedPreferencesManager.init(RuntimeEnvironment.getApplication()).remove(CacheKey.SPOT_ID)
            backend.shutdown()
        }
    }
}
