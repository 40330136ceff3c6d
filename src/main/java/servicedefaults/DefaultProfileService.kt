package servicedefaults

import services.ProfileService

/** The SDK's icon URL builder (made by UserProfileViewModel): a built-in style's icon beside the custom ones. */
class DefaultProfileService : ProfileService {
    override fun buildIconUrl(style: String, name: String): String =
        "https://static-cdn.example/production/icons/$style/$name.png"
}
