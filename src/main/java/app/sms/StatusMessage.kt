/*
 * Builds an error message on demand: mode 0 reports an unexpected app state, any other mode a
 * failed SMS validation.
 */
package app.sms

import kotlin.jvm.internal.Lambda

class StatusMessage(
    @JvmField val status: Int,
    @JvmField val mode: Int
) : Lambda<String>(0), Function0<String> {

    fun message(): String {
        when (mode) {
            // The message keeps a trailing space after the status.
            0 -> return "Unexpected app state " + status + " "
            else -> return "Failed to validate SMS! (status: " + status + ")"
        }
    }

    override operator fun invoke(): String {
        return message()
    }
}
