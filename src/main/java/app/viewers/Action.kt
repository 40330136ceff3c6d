package app.viewers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.ui.CompactNumberFormatter
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView

/** Shows each count of readers online in the counter view's text (compact form: 1.2K), on the main thread. */
class Action(private val view: OnlineViewingUsersCounterView, unused: Continuation<*>?) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = withContext(Dispatchers.Main) {
        OnlineViewingUsersCounterView.accessBinding(view).title.text =
            CompactNumberFormatter.`format$landazo_core_release`(view.usersHelper, value)
    }
}
