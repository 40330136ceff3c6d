package app.airship

import com.urbanairship.UAirship

/** The Airship module's readiness gate: services are handed out only once Airship has taken off or is taking off. */
class AirshipGate {
    companion object {
        @JvmStatic
        fun ensureReady(gate: AirshipGate) {
            check(UAirship.w || UAirship.x) { "Takeoff not called." }
        }
    }
}
