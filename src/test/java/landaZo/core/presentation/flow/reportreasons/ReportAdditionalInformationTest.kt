package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.AdConfigRequest2
import app.ads3.ChatSessionObserver
import app.di.factory.ApiBaseUrl
import app.report.reason.ReportReason
import backend.CommentsBackend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.appenum.CommentReportType
import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment
import landaZo.core.sample.ui.base.BaseFragment
import org.junit.Assert.assertEquals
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

/** The report's additional information screen: what is typed goes to the report screens' shared state (its text watcher, kind 6). */
@RunWith(RobolectricTestRunner::class)
class ReportAdditionalInformationTest {
    @Test
    fun typedTextReachesTheSharedReportState() = runBlocking {
        val backend = CommentsBackend().start()
        val observer = ChatSessionObserver.logger.value as ChatSessionObserver
        val graphBefore = observer.dependencyGraph
        val scopeBefore = observer.coroutineScope
        try {
            AndroidKeyStoreStandIn.install()
            ApiBaseUrl.value = backend.url()
            backend.addSpot("sp_local", "WRGB")
            observer.dependencyGraph = null
            observer.initDependencies(RuntimeEnvironment.getApplication())
            observer.getCoroutineScope().networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
            PageViewHolder.spotId = "sp_local"
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            val shared = ViewModelProvider(activity).get(ReportReasonsSharedViewModel::class.java)
            shared.state.selectedReasonFlow.value = ReportReason(CommentReportType.SPAM, true, true) // picked on the submit screen
            val fragment = ReportReasonsAdditionalInformationFragment()
            fragment.setArguments(Bundle().apply { putParcelable(BaseFragment.EXTRA_ARGS,
                ReportReasonsArgs("post-5", ConversationOptions.default(), ReportScreenState.Default, "c1", null, false)) })
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
            shadowOf(Looper.getMainLooper()).idle()
            fragment.editText.setText("Spam posts")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Spam posts", shared.state.textFlow.value)
        } finally {
            observer.dependencyGraph = graphBefore
            observer.coroutineScope = scopeBefore
            PageViewHolder.spotId = ""
            backend.shutdown()
        }
    }
}
