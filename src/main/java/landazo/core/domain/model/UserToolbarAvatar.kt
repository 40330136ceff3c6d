/*
 * Pairs an integer visibility value with an optional user image id.
 */
package landaZo.core.domain.model

data class UserToolbarAvatar(
    val visibility: Int,
    val userImageId :String?
)
