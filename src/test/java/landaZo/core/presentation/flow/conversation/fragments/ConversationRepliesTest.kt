package landaZo.core.presentation.flow.conversation.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.ConversationScreenBinding
import backend.CommentsBackend
import com.cellit.cellitnews.wrgb.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A comment's replies in the full conversation: rows under it that its replies control hides, shows again and loads. */
@RunWith(RobolectricTestRunner::class)
class ConversationRepliesTest {
    private fun post(backend: CommentsBackend, postId: String, text: String, parentId: String? = null): String = OkHttpClient().newCall(
        Request.Builder().url(backend.url() + "conversation/comment/create").header("x-post-id", postId)
            .post(JSONObject().put("content", JSONArray().put(JSONObject().put("type", "text").put("text", text)))
                .put("parent_id", parentId ?: JSONObject.NULL).toString().toRequestBody("application/json".toMediaType())).build())
        .execute().use { JSONObject(it.body!!.string()).getString("id") }

    /** The comments' texts the list shows (a hidden row shows none), in order. */
    private fun shown(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it == "Parent" || it == "Earlier" || it.matches(Regex("R\\d")) }
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitShown(list: View, expected: List<String>): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); texts = shown(list); if (texts == expected) break; Thread.sleep(50) }
        return texts
    }

    /** The replies control on the row of the comment [text]. */
    private fun control(list: ViewGroup, text: String): TextView = (0 until list.childCount).map { list.getChildAt(it) }
        .first { shown(it).firstOrNull() == text }.findViewById(R.id.landazo_core_view_more_replies)!!

    /**
     * From JS, a post whose comment has 5 replies (one of them with a reply the read leaves out): the replies show under the
     * comment; "Hide replies" hides them and the control shows them again; a reply's "View 1 more replies" loads the rest.
     */
    @Test
    @Config(qualifiers = "h4000dp")
    fun aCommentsRepliesShowUnderItAndItsControlHidesShowsAndLoadsThem() = ConversationScreenTest().onConversation("post_15", { backend, postId ->
        post(backend, postId, "Earlier")
        val parent = post(backend, postId, "Parent")
        val first = post(backend, postId, "R1", parent)
        for (i in 2..5) post(backend, postId, "R$i", parent)
        post(backend, postId, "R6", first)
    }) { _, _, screen, _ ->
        val list = (screen.binding as ConversationScreenBinding).recycler
        val replies = (1..5).map { "R$it" }
        assertEquals(listOf("Parent") + replies + "Earlier", waitShown(list, listOf("Parent") + replies + "Earlier"))
        assertEquals("View 1 more replies", control(list, "R1").text.toString())
        control(list, "R1").performClick()
        val loaded = listOf("Parent", "R1", "R6") + replies.drop(1) + "Earlier"
        assertEquals(loaded, waitShown(list, loaded))
        assertEquals("Hide replies", control(list, "Parent").text.toString())
        control(list, "Parent").performClick()
        assertEquals(listOf("Parent", "Earlier"), waitShown(list, listOf("Parent", "Earlier")))
        assertEquals("View 5 more replies", control(list, "Parent").text.toString())
        control(list, "Parent").performClick()
        assertEquals(listOf("Parent") + replies + "Earlier", waitShown(list, listOf("Parent") + replies + "Earlier"))
    }
}
