/*
 * Parcelable bundle for editing a comment: the message id, its new content, and optional labels.
 */
package landaZo.core.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.Content

@Parcelize
data class EditCommentInfo(
    val labels: CommentLabels? = null,
    val content: List<Content>,
    val messageId: String
) : Parcelable
