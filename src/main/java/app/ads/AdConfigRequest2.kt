package app.ads

/** What loading a spot's config takes: the spot and the post it is loaded for ("default" at start-up). */
data class AdConfigRequest2(val spotId: String, val postId: String)
