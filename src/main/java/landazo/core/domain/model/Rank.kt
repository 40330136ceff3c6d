/*
 * Holds a rank tally as mutable, parcelable fields; equals compares references while equalsContent
 * and hashCode use the three values, so the hash shifts when a field is reassigned.
 */
package landaZo.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Rank(
    var rankedByCurrentUser: Int,
    var ranksDown: Int,
    var ranksUp: Int
) : Parcelable {
    // Equality is by identity; use equalsContent to compare values
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return super.equals(other)
    }

    fun equalsContent(other: Rank?): Boolean {
        return other != null &&
                rankedByCurrentUser == other.rankedByCurrentUser &&
                ranksDown == other.ranksDown &&
                ranksUp == other.ranksUp
    }

    override fun hashCode(): Int {
        // Int.hashCode() returns the int itself, so (1, 2, 3) gives 1, then 33, then 1026.
        var result = rankedByCurrentUser.hashCode()
        result = 31 * result + ranksDown
        result = 31 * result + ranksUp.hashCode()
        return result
    }
}
