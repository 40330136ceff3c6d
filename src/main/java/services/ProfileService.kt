package services

/**
 * Builds the URLs of the subscriber badge's icons: the user profile view model's `service` (BadgeConfigMapper
 * calls it as the view model's icon URL builder for the built-in icon styles).
 */
interface ProfileService {
    fun buildIconUrl(style: String, name: String): String
}
