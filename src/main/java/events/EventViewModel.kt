package events

import androidx.lifecycle.ViewModel

/** A view model that handles named events (app.config.flow.EventCollector, its kind 4, hands them on). */
abstract class EventViewModel : ViewModel() {
    abstract suspend fun handleEvent(eventName: String)
}
