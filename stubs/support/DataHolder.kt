// Stand-in for the outside merged value holder the code calls support.DataHolder (kind 14: Firebase installations' entry
// builder; elsewhere a holder of a folder, primary): only the members app.config.ConfigHelper calls.
package support

import installations.InstallationEntry
import installations.RegistrationStatus

class DataHolder(val kind: Int) {
    var timestamp = 0L
    var duration = 0L
    var id: String? = null
    var primary: Any? = null
    var secondary: Any? = null
    var error: String? = null
    private var status = RegistrationStatus.ATTEMPT_MIGRATION

    fun setStatus(status: RegistrationStatus) {
        this.status = status
    }

    fun build() = InstallationEntry(id, status, primary as String?, secondary as String?, timestamp, duration, error)
}
