// Stand-in for the Airship message center's message (Airship is not served): its id and whether it expired or was deleted.
package inbox

class Message(@JvmField val id: String, @JvmField val unavailable: Boolean) {
    fun isUnavailable() = unavailable
}
