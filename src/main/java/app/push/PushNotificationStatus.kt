/*
 * Holds four push-related flags, compares them by value and prints them in a readable form.
 */
package app.push

import androidx.core.util.ObjectsCompat

/**
 * Represents the Push Notification health status.
 */
class PushNotificationStatus(
    val isUserNotificationsEnabled: Boolean,
    val isPushPermissionGranted: Boolean,
    val isPushPrivacyFeatureEnabled: Boolean,
    val isPushTokenRegistered: Boolean
) {
    /**
     * Ignores isPushTokenRegistered, so the flags true, true, true, false still count as fully
     * enabled.
     */
    fun isFullyEnabled() = isUserNotificationsEnabled && isPushPermissionGranted && isPushPrivacyFeatureEnabled

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so a subclass instance never equals a base instance, even when
        // all flags match.
        if (javaClass != other?.javaClass) return false

        other as PushNotificationStatus

        if (isUserNotificationsEnabled != other.isUserNotificationsEnabled) return false
        if (isPushPermissionGranted != other.isPushPermissionGranted) return false
        if (isPushPrivacyFeatureEnabled != other.isPushPrivacyFeatureEnabled) return false
        return isPushTokenRegistered == other.isPushTokenRegistered
    }

    /**
     * Hashes the same four flags that equals compares, so equal statuses get equal hash codes.
     */
    override fun hashCode(): Int =
        ObjectsCompat.hash(
            isUserNotificationsEnabled,
            isPushPermissionGranted,
            isPushPrivacyFeatureEnabled,
            isPushTokenRegistered
        )

    /**
     * Lists every field, including the token flag that isFullyEnabled leaves out.
     */
    override fun toString(): String =
        "PushNotificationStatus(isUserNotificationsEnabled=$isUserNotificationsEnabled, " +
            "isPushPermissionGranted=$isPushPermissionGranted, " +
            "isPushPrivacyFeatureEnabled=$isPushPrivacyFeatureEnabled, " +
            "isPushTokenRegistered=$isPushTokenRegistered)"
}
