// Stand-in for the Airship SDK's shared lambdas under the invented name the code calls (Airship is not served):
// i0 reads a stored notification status, k0 marks a form's display as reported.
package y

import app.flow2.NotificationStatus
import json.JsonValue
import layout.FormState

object a_2 {
    @JvmField
    val i0: (JsonValue) -> NotificationStatus? = { json ->
        val map = json.optMap()
        fun flag(key: String) = map.opt(key).getBoolean(false)
        if (json.isNull) null else NotificationStatus(
            flag("isUserNotificationsEnabled"), flag("areNotificationsAllowed"), flag("isPushPrivacyFeatureEnabled"),
            flag("isPushTokenRegistered"), flag("isUserOptedIn"), flag("isOptedIn")
        )
    }

    @JvmField
    val k0: (FormState) -> FormState = { it.copy(displayReported = true) }
}
