// Stand-in for an outside event source that the merged app.config.ConfigHelper adds its listener to (not served).
package events

interface EventSource {
    fun addListener(listener: listeners.HelperListener)
}
