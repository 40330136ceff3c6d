package landaZo.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The generated equals still compares isSubscriber, so it agrees with this hash.
 */
@Suppress("EqualsOrHashCode")
@Parcelize
data class SSOData(
    val isSubscriber: Boolean
) : Parcelable {
    // Hashes to 1 or 0 rather than Boolean.hashCode()
    override fun hashCode(): Int = if (isSubscriber) 1 else 0
}
