// Stand-in for the Airship SDK's view event source under the invented name the code calls (Airship is not served).
package layoutlistener

class EventSourceProxy {
    val listeners = mutableListOf<Any>()

    fun addListener(listener: Any) {
        listeners.add(listener)
    }
}
