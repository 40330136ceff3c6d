/*
 * Attaches CommunityGuidelinesFragment to an activity set to a light AppCompat theme, passing the
 * guidelines url and default conversation options. It checks that the web view loads the url with
 * theme=light appended, and that close pops the fragment off the back stack.
 */
package landaZo.core.presentation.flow.clarity

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.cellit.cellitnews.wrgb.R
import landaZo.common.options.ConversationOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The community guidelines screen, opened with the arguments Navigator gives it: the page, in the reader's theme; close goes back. */
@RunWith(RobolectricTestRunner::class)
class CommunityGuidelinesFragmentTest {
    @Test
    fun theGuidelinesPageOpensInTheReadersThemeAndCloseGoesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before the fragment is added, so the fragment reads the light theme when it builds
        // the url.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val fragment = CommunityGuidelinesFragment()
        fragment.arguments = Bundle().apply {
            putString("extra_guidelines_url", "http://127.0.0.1/guidelines")
            putParcelable("conversation_options", ConversationOptions.default())
        }
        // Added to the back stack under "g". The count is 1 here and must drop to 0 when close
        // pops it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack("g").commit()
        // Runs the commit so the fragment's view exists.
        shadowOf(Looper.getMainLooper()).idle()

        val webView = fragment.requireView().findViewById<WebView>(R.id.landazo_core_web_view)
        assertEquals("http://127.0.0.1/guidelines?theme=light", shadowOf(webView).lastLoadedUrl)

        fragment.requireView().findViewById<android.view.View>(R.id.landazo_core_close)!!.performClick()
        // Runs the pop before the back stack count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}
