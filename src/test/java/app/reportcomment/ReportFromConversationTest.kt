package app.reportcomment

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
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
import landaZo.core.presentation.navigation.args.Arguments
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import state.PageViewHolder

/** From JS: the full conversation's comment menu reports a comment (Report, then the confirmation) to the backend. */
@RunWith(RobolectricTestRunner::class)
class ReportFromConversationTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCommentsMenuReportsIt() {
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
            bridge.call("LandaZoModule", "openFullConversation", JSONArray("[\"post_3\"]"), true)
            val intent = shadowOf(app).nextStartedActivity
            val postId = intent.getParcelableExtra<Arguments>("extra_args")!!.postId
            val commentId = OkHttpClient().newCall(Request.Builder().url(backend.url() + "conversation/comment/create").header("x-post-id", postId)
                .post("""{"content":[{"type":"text","text":"Rude"}]}""".toRequestBody("application/json".toMediaType())).build()).execute()
                .use { JSONObject(it.body!!.string()).getString("id") }
            val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
            val host = activity.supportFragmentManager.findFragmentByTag(NavigationFragment::class.java.name) as NavigationFragment
            val screen = host.childFragmentManager.fragments.single() as ConversationFragment
            val recycler = (screen.binding as ConversationScreenBinding).recycler
            for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if ("Rude" in texts(recycler)) break; Thread.sleep(50) }
            recycler.findViewById<View>(R.id.landazo_core_more_comments)!!.performClick()
            for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowPopupMenu.getLatestPopupMenu() != null) break; Thread.sleep(50) }
            val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
            val report = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Report" }
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(report)
            for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowDialog.getLatestDialog() != null) break; Thread.sleep(50) }
            // A guest may report; the spot's config has no report reasons support, so a confirmation asks first.
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (backend.reports.isNotEmpty()) break; Thread.sleep(50) }
            assertEquals(listOf(commentId), backend.reports.map { it.get("message_id").asString })
        } finally {
            observer.dependencyGraph = graphBefore
            observer.coroutineScope = scopeBefore
            PageViewHolder.spotId = ""
            SharedPreferencesManager.init(RuntimeEnvironment.getApplication()).remove(CacheKey.SPOT_ID)
            backend.shutdown()
        }
    }
}
