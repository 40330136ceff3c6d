// Stand-in for the Airship SDK's stored setting key and the value read with it (Airship is not served), under the names the code calls.
package settings

import androidx.datastore.preferences.core.stringPreferencesKey

object SettingKeys {
    @JvmField val VALUE = stringPreferencesKey("value")
}

data class SettingValue(val value: String?)
