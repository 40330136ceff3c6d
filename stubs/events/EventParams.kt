// Stand-in for an Airship layout internal under the invented name the code calls (Airship is not served); only the called members.
package events

class EventParams : EventData {
    companion object {
        @JvmField val DEFAULT = EventParams()
    }
}
