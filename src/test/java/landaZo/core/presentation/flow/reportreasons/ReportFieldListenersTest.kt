/*
 * Robolectric tests that host a report screen fragment in a bare FragmentActivity and drive its
 * text field. open prepares the SDK graph against the rule's backend, loads the ad config, seeds
 * the activity-scoped ReportReasonsSharedViewModel with a SPAM reason, and then attaches the
 * fragment with ReportReasonsArgs. Each test then sends a touch or a text change to the fragment's
 * editText. It checks what reaches EventsViewModel's event flow or the shared view model's text
 * flow, both looked up on the activity that open stores.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.AdConfigRequest2
import app.ads3.SdkGraphRule
import app.di.factory.ApiBaseUrl
import app.navigation.EventsViewModel
import app.report.reason.ReportReason
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.appenum.CommentReportType
import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment
import landaZo.core.sample.ui.base.BaseFragment
import landaZo.core.sample.ui.base.NavigateTo
import landaZo.core.sample.ui.base.OnNavigationEvent
import landaZo.core.sample.ui.base.ReportReasonAdditionalInfoDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pt.ReportReasonsSharedViewModel
import report.ReportReasonsArgs
import screen.ReportScreenState
import state.PageViewHolder

/** The report screens' field listeners (the merged app.search.ui listeners the screens are given). */
@RunWith(RobolectricTestRunner::class)
class ReportFieldListenersTest {
    /**
     * The rule provides the backend and the observer that open configures for each test.
     */
    @get:Rule val sdk = SdkGraphRule()
    private val backend = sdk.backend
    private val observer = sdk.observer
    /**
     * Assigned only in open, so a test must call open before it resolves view models from the
     * activity.
     */
    private lateinit var activity: FragmentActivity

    /** A press on the submit screen's field opens the additional information screen (TouchDispatcher kind 3). */
    @Test
    fun aPressOnTheSubmitScreensFieldOpensAdditionalInformation() = runBlocking {
        val fragment = open(ReportReasonsSubmitFragment())
        val seen = mutableListOf<Any?>()
        // Launched on Main.immediate after open, so the collector starts running at once and is
        // listening before the touch below is sent.
        CoroutineScope(Dispatchers.Main.immediate).launch { ViewModelProvider(activity).get(EventsViewModel::class.java).eventFlow.collect { seen.add(it) } }
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_DOWN at (1,1) is sent, with the same down and event time, so the field
        // has to react to the press itself and not to a completed click.
        fragment.editText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Runs the work posted to the main looper, including anything the touch emitted to the
        // collector.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails on zero or several events, and the collected list is the failure message
        // so the test shows what actually arrived.
        assertTrue(seen.toString(), ((seen.single() as OnNavigationEvent).navigation as NavigateTo).direction is ReportReasonAdditionalInfoDirection)
    }

    /** What is typed on the additional information screen goes to the report screens' shared state (TextChangeWatcher kind 6). */
    @Test
    fun typedTextReachesTheSharedReportState() = runBlocking {
        val fragment = open(ReportReasonsAdditionalInformationFragment())
        fragment.editText.setText("Spam posts")
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment and this lookup share one view model because both are scoped to the same
        // activity.
        assertEquals("Spam posts", ViewModelProvider(activity).get(ReportReasonsSharedViewModel::class.java).state.textFlow.value)
    }

    /**
     * The order matters: dependencies are built after the base URL points at the backend and the
     * spot exists, and the fragment is added last, once its activity and shared state are ready.
     */
    private suspend fun <F : Fragment> open(fragment: F): F {
        AndroidKeyStoreStandIn.install()
        ApiBaseUrl.value = backend.url()
        backend.addSpot("sp_local", "WRGB")
        // Clearing the graph makes initDependencies build a new one for this test's backend.
        observer.dependencyGraph = null
        observer.initDependencies(RuntimeEnvironment.getApplication())
        observer.getCoroutineScope().networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        PageViewHolder.spotId = "sp_local"
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The AppCompat theme is set before the fragment is attached, so its views inflate under
        // it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The reason picked on the reasons screen.
        ViewModelProvider(activity).get(ReportReasonsSharedViewModel::class.java).state.selectedReasonFlow.value =
            ReportReason(CommentReportType.SPAM, true, true)
        // The arguments go under BaseFragment.EXTRA_ARGS, with post-5, default options, the
        // Default screen state and comment c1.
        fragment.setArguments(Bundle().apply { putParcelable(BaseFragment.EXTRA_ARGS,
            ReportReasonsArgs("post-5", ConversationOptions.default(), ReportScreenState.Default, "c1", null, false)) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        // commit() is asynchronous, so idling the main looper runs the transaction and creates the
        // fragment's views before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}
