package landaZo.core.presentation.flow.comment

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.ads3.ChatSessionObserver
import app.di.factory.ApiBaseUrl
import app.ui.binding.ConversationScreenBinding
import backend.CommentsBackend
import com.cellit.cellitnews.wrgb.MainApplication
import com.cellit.cellitnews.wrgb.R
import host.Bridge
import keystore.AndroidKeyStoreStandIn
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.presentation.navigation.NavigationFragment
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import landaZo.core.presentation.navigation.args.Arguments
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.PageViewHolder

/** From JS: the full conversation's "write a comment" row opens the comment creation screen (its view model from its factory), whose post reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class CommentCreationFromConversationTest {
    @Test
    fun theConversationsWriteRowOpensCommentCreationAndPosts() {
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
            bridge.call("LandaZoModule", "openFullConversation", JSONArray("[\"post_9\"]"), true)
            val intent = shadowOf(app).nextStartedActivity
            val postId = intent.getParcelableExtra<Arguments>("extra_args")!!.postId
            val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentByTag(NavigationFragment::class.java.name) as NavigationFragment
            val conversation = host.childFragmentManager.fragments.single() as ConversationFragment
            ((conversation.binding as ConversationScreenBinding).listPanel.contentView as TextView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val creation = host.childFragmentManager.fragments.last() as CommentCreationFragment
            val view = creation.requireView()
            // The app declares no camera permission: the creation state mapper turns image upload off.
            assertEquals(android.view.View.GONE, view.findViewById<android.view.View>(R.id.btn_camera)!!.visibility)
            view.findViewById<EditText>(R.id.commentText)!!.setText("From the conversation")
            view.findViewById<EditText>(R.id.etNickname)!!.setText("Reader")
            shadowOf(Looper.getMainLooper()).idle()
            view.findViewById<android.view.View>(R.id.landazo_core_btn_post)!!.performClick()
            var posted = emptyList<String>()
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                posted = read(backend.url(), postId)
                if (posted.isNotEmpty()) break
                Thread.sleep(50)
            }
            assertEquals(listOf("From the conversation"), posted)
        } finally {
            observer.dependencyGraph = graphBefore
            observer.coroutineScope = scopeBefore
            PageViewHolder.spotId = ""
            SharedPreferencesManager.init(RuntimeEnvironment.getApplication()).remove(CacheKey.SPOT_ID)
            backend.shutdown()
        }
    }

    /** The texts of the post's comments as the backend holds them. */
    private fun read(url: String, postId: String): List<String> {
        val body = OkHttpClient().newCall(Request.Builder().url(url + "conversation/read").header("x-post-id", postId)
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val comments = JSONObject(body).getJSONObject("conversation").getJSONArray("comments")
        return (0 until comments.length()).map { comments.getJSONObject(it).getJSONArray("content").getJSONObject(0).getString("text") }
    }
}
