/*
 * Drives a preference center from the JS bridge into its Android screen, then checks what the
 * screen shows and what a tap changes. The test stores a newsletter config in the proxy's
 * preference center provider and calls preferenceCenter_display through Bridge. It builds the
 * activity from the intent that call started. It then polls the view tree with waitFor, first
 * until the checkbox appears and again until it is checked.
 */
package app.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.cellit.cellitnews.wrgb.MainApplication
import com.urbanairship.preferencecenter.ui.PreferenceCenterActivity
import host.Bridge
import json.JsonValue
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import proxy.AirshipProxy

/**
 * JS opens a preference center: its screen loads the config and the channel's lists through SettingsViewModel, hides the
 * item whose condition (notifications opted in) fails, and a tap subscribes the channel to the item's list.
 */
@RunWith(RobolectricTestRunner::class)
class PreferenceCenterTest {
    /**
     * Walks the tree depth first, each parent before its children, so the lists built from it keep
     * layout order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Tries up to 100 times, idling the main looper and sleeping 50 ms between tries, so about 5 s
     * pass before it gives up and returns null.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun theScreenShowsTheCenterAndATapSubscribesTheChannel() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val bridge = Bridge(app)
        val proxy = AirshipProxy.shared(app)
        val item = { id: String, list: String, conditions: List<Any> ->
            mapOf("id" to id, "type" to "channel_subscription", "subscription_id" to list, "conditions" to conditions) }
        proxy.preferenceCenter.provider().configs["newsletter"] = JsonValue.wrap(mapOf("id" to "newsletter", "sections" to listOf(
            mapOf("id" to "news", "display" to mapOf("name" to "News"), "items" to listOf(
                item("daily", "daily_news", emptyList()),
                item("breaking", "breaking_news", listOf(mapOf("when_status" to "opt_in"))))))))

        bridge.call("RNAirship", "preferenceCenter_display", JSONArray("[\"newsletter\"]"))
        // The intent the bridge call started carries the config id the activity needs, so the
        // activity is built with it.
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PreferenceCenterActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val daily = waitFor { views(root).filterIsInstance<CheckBox>().singleOrNull() }!!
        // Only News and daily show; breaking is left out because its opt_in condition fails here.
        assertEquals(listOf("News", "daily"), views(root).filterIsInstance<TextView>().map { it.text.toString() })
        assertTrue(!daily.isChecked)

        daily.performClick()
        // The screen updates after the click, so the checked state is polled again rather than
        // read at once.
        val checked = waitFor { views(root).filterIsInstance<CheckBox>().singleOrNull()?.takeIf { it.isChecked } }
        assertTrue(checked != null)
        assertTrue("daily_news" in proxy.channel.provider().subscriptionLists)
    }
}
