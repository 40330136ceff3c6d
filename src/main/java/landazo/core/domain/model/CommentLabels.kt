package landaZo.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The labels a comment carries: their section and ids. */
@Parcelize
data class CommentLabels(val section: String, val ids: List<String>) : Parcelable {
    fun equalsContent(other: CommentLabels?): Boolean = other != null && section == other.section && ids == other.ids
}
