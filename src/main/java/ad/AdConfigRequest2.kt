package ad

/** A request keyed on a post and a spot (the profile screen's profile request). */
data class AdConfigRequest2(val postId: String, val spotId: String)
