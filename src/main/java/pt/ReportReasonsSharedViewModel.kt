package pt

import androidx.lifecycle.ViewModel
import app.report.reason.ReportReason
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the report screens of one activity share: the reason picked on the reasons screen and the text typed for it,
 * so the additional information screen starts from them.
 */
class ReportReasonsSharedViewModel : ViewModel() {
    @JvmField
    val state = State()

    /** The flow's events for whoever hosts it (ReportClosedEvent when the submit screen goes). */
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    class State {
        @JvmField
        val selectedReasonFlow = MutableStateFlow<ReportReason?>(null)
        @JvmField
        val textFlow = MutableStateFlow("")
    }
}
