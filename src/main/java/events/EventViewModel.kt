package events

import androidx.lifecycle.ViewModel

/** A view model that handles named events (missing class, written from app.config.flow.EventCollector, its kind 4). */
abstract class EventViewModel : ViewModel() {
    abstract suspend fun handleEvent(eventName: String)
}
