/*
 * Holds a user profile's counts, image id and status flags as an immutable value, hashing all nine
 * fields in declaration order with multiplier 31.
 */
package landaZo.core.domain.model

data class Profile(
    val name: String,
    val imageId: String,
    val postsCount: Int,
    val likesCount: Int,
    val score: Int,
    val followed: Boolean,
    val registered: Boolean,
    val private: Boolean,
    val online: Boolean
) {
    // Booleans contribute 1 or 0 rather than Boolean.hashCode()
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + imageId.hashCode()
        result = result * 31 + postsCount
        result = result * 31 + likesCount
        result = result * 31 + score
        // Each flag's weight depends on its position: followed alone adds 31*31*31 = 29791 to the
        // final hash.
        result = result * 31 + (if (followed) 1 else 0)
        result = result * 31 + (if (registered) 1 else 0)
        result = result * 31 + (if (private) 1 else 0)
        result = result * 31 + (if (online) 1 else 0)
        return result
    }
}
