// Stand-ins for the Airship React Native module's data holders under the invented names the code calls (Airship is not served).
package app.flow2

import json.JsonMap

class TrackState(@JvmField val json: JsonMap)

class ChannelInfo(@JvmField val json: JsonMap)

data class NotificationStatus(
    val isUserNotificationsEnabled: Boolean,
    val areNotificationsAllowed: Boolean,
    val isPushPrivacyFeatureEnabled: Boolean,
    val isPushTokenRegistered: Boolean,
    val isUserOptedIn: Boolean,
    val isOptedIn: Boolean
)
