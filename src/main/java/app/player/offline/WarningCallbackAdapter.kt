/*
 * Adapts a two-argument warning function to the single-method MessageReporter, filling in
 * DrmLicenseReleaseFailed as the code for every reported message.
 */
package app.player.offline

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.core.errors.MessageReporter
import kotlin.jvm.internal.FunctionAdapter

/**
 * Exposes an [OfflineWarningForwarder] through the single-method listener interface,
 * reporting each message as [OfflineWarningCode.DrmLicenseReleaseFailed].
 */
class WarningCallbackAdapter(
    function: OfflineWarningForwarder
) : MessageReporter, FunctionAdapter {
    private val function: (OfflineWarningCode, String) -> Unit = function

    override fun report(s: String) {
        function(OfflineWarningCode.DrmLicenseReleaseFailed, s)
    }

    /**
     * Two adapters are equal when they wrap equal functions, which agrees with hashCode using the
     * same function, so equal wrappers behave as one in hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MessageReporter && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
