// Stand-in for the Airship SDK's ContactChannel (Airship is not served): an email or SMS channel with its registration (pending or registered); member names as the code calls them.
package com.urbanairship.contacts

sealed class ContactChannel {
    /** The address a pending channel was registered with (a registered one's address is not kept here: empty). */
    fun displayAddress(): String = when (this) {
        is Email -> (x as? Email.RegistrationInfo.Pending)?.address ?: ""
        is Sms -> (x as? Sms.RegistrationInfo.Pending)?.address ?: ""
    }

    class Email(@JvmField val x: RegistrationInfo) : ContactChannel() {
        sealed class RegistrationInfo {
            class Pending(@JvmField val address: String) : RegistrationInfo()

            /** c0 the opt-out time, Z the commercial opt-in time (milliseconds), when set. */
            class Registered(@JvmField val c0: Long?, @JvmField val Z: Long?) : RegistrationInfo()
        }
    }

    class Sms(@JvmField val x: RegistrationInfo) : ContactChannel() {
        sealed class RegistrationInfo {
            class Pending(@JvmField val address: String) : RegistrationInfo()

            /** X: opted in. */
            class Registered(@JvmField val X: Boolean) : RegistrationInfo()
        }
    }
}
