package landaZo.core.presentation.navigation

import android.os.Looper
import app.di.factory.ApiBaseUrl
import backend.CommentsBackend
import intents.NavigationIntents
import keystore.AndroidKeyStoreStandIn
import landaZo.common.options.ConversationOptions
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.navigation.args.Arguments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen shell: the conversation intent opens NavigationActivity, whose NavigationFragment shows the conversation screen. */
@RunWith(RobolectricTestRunner::class)
class NavigationShellTest {
    private lateinit var backend: CommentsBackend

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = CommentsBackend().start()
        ApiBaseUrl.value = backend.url()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theConversationIntentShowsTheConversationScreenInsideTheNavigationFragment() {
        val app = RuntimeEnvironment.getApplication()
        val intent = NavigationIntents.createNavigationIntent(app, Arguments("post-1", ConversationOptions()))
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentByTag(NavigationFragment::class.java.name) as NavigationFragment
        val screen = host.childFragmentManager.fragments.single()
        assertTrue(screen is ConversationFragment)
        assertEquals("post-1", (screen as ConversationFragment).getArgs<Arguments>()!!.postId)
    }
}
