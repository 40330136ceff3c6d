// Stand-in for the Airship SDK's layout event handlers (Airship is not served): a handler per event type.
package handlers

import events.EventType

data class EventHandler(val type: EventType)

object EventHandlers {
    @JvmStatic
    fun hasFormInputHandler(handlers: List<*>) = handlers.any { (it as? EventHandler)?.type == EventType.FORM_INPUT }
}
