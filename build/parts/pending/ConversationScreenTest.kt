package landaZo.core.presentation.flow.conversation.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.factory.ApiBaseUrl
import app.ui.binding.ConversationScreenBinding
import backend.CommentsBackend
import com.cellit.cellitnews.wrgb.MainApplication
import host.Bridge
import keystore.AndroidKeyStoreStandIn
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.presentation.navigation.NavigationFragment
import landaZo.core.presentation.navigation.args.Arguments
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

/**
 * The full conversation from JS (KA, session 7; runs once the knot compiles): init, openFullConversation, and the
 * screen the intent opens shows the post's comments as rows.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun openFullConversationShowsThePostsCommentsAsRows() {
        AndroidKeyStoreStandIn.install()
        val backend = CommentsBackend().start()
        try {
            backend.addSpot("sp_local", "WRGB")
            ApiBaseUrl.value = backend.url()
            val app = RuntimeEnvironment.getApplication() as MainApplication
            val bridge = Bridge(app)
            bridge.call("LandaZoModule", "init", JSONArray("[\"sp_local\"]"))
            bridge.call("LandaZoModule", "openFullConversation", JSONArray("[\"post_1\"]"), true)
            val intent: Intent = shadowOf(app).nextStartedActivity
            val postId = intent.getParcelableExtra<Arguments>("extra_args")!!.postId
            // Someone's comment on the post, straight to the backend.
            OkHttpClient().newCall(Request.Builder().url(backend.url() + "conversation/comment/create").header("x-post-id", postId)
                .post("""{"content":[{"type":"text","text":"Hello from the backend"}]}""".toRequestBody("application/json".toMediaType()))
                .build()).execute().close()

            val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentByTag(NavigationFragment::class.java.name) as NavigationFragment
            val screen = host.childFragmentManager.fragments.single() as ConversationFragment
            val list = (screen.binding as ConversationScreenBinding).recycler
            var shown = emptyList<String>()
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                shown = texts(list)
                if ("Hello from the backend" in shown) break
                Thread.sleep(50)
            }
            assertTrue(shown.toString(), "Hello from the backend" in shown)
        } finally {
            backend.shutdown()
        }
    }
}
