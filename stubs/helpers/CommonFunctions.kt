// Stand-in for Kotlin's listOf(element) and the Airship preference center's opt-in check under the invented name the
// code calls (helpers.CommonFunctions): an email channel is opted in when its commercial opt-in is later than any
// opt-out, an SMS channel when registered as opted in; a pending channel is not.
package helpers

import com.urbanairship.contacts.ContactChannel

object CommonFunctions {
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)

    @JvmStatic
    fun isOptedIn(channel: ContactChannel) = when (channel) {
        is ContactChannel.Email -> (channel.x as? ContactChannel.Email.RegistrationInfo.Registered)
            ?.let { it.Z != null && (it.c0 == null || it.Z > it.c0) } ?: false
        is ContactChannel.Sms -> (channel.x as? ContactChannel.Sms.RegistrationInfo.Registered)?.X ?: false
    }
}
