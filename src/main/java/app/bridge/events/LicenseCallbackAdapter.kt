/*
 * Presents a plain Kotlin function as the player's PrepareLicenseCallback, forwarding each license
 * challenge to it unchanged.
 */
package app.bridge.events

import com.bitmovin.player.api.drm.PrepareLicenseCallback
import kotlin.jvm.internal.FunctionAdapter

class LicenseCallbackAdapter(private val function: (ByteArray) -> ByteArray) : PrepareLicenseCallback, FunctionAdapter {
    /**
     * Adapters are equal when they wrap the same function, and hashCode follows that function.
     */
    override fun equals(other: Any?): Boolean = other is PrepareLicenseCallback && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = this.function
    override fun prepareLicense(licenseChallenge: ByteArray): ByteArray = function(licenseChallenge)
}
