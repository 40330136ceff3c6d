package landaZo.core.presentation.flow.conversation.fragments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.ConversationScreenBinding
import com.cellit.cellitnews.wrgb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** A reader's actions from the rows of the full conversation, opened from JS as in ConversationScreenTest. */
@RunWith(RobolectricTestRunner::class)
class ConversationRowActionsTest {
    private val conversation = ConversationScreenTest()

    /** The signed-in reader deletes their comment from its row's menu: the row tells it deleted, and still does once the list is read again. */
    @Test
    @Config(qualifiers = "h1600dp") // tall enough to lay out both rows
    fun aReaderDeletesTheirCommentFromItsMenu() = conversation.onConversation("post_15", { backend, postId ->
        conversation.post(backend, postId, "Mine", conversation.tokenOf(backend, "alice"))
    }, "alice") { backend, _, screen, postId ->
        val binding = screen.binding as ConversationScreenBinding
        conversation.waitFor(binding.recycler, "Mine")
        conversation.readersToken(backend, screen)
        binding.recycler.findViewById<View>(R.id.landazo_core_more_comments)!!.performClick()
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowPopupMenu.getLatestPopupMenu() != null) break; Thread.sleep(50) }
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick((0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Delete" })
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowDialog.getLatestDialog() != null) break; Thread.sleep(50) }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val deleted = "This message was deleted."
        assertTrue(deleted in conversation.waitFor(binding.recycler, deleted))
        // A swipe reads the list again (with a comment written since).
        conversation.post(backend, postId, "Since")
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(binding.refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val shown = conversation.waitFor(binding.recycler, "Since")
        assertEquals(shown.toString(), listOf("Since", deleted), shown.filter { it in listOf("Since", "Mine", deleted) })
    }
}
