/*
 * Pairs a comment with owner, shareable and mutable flags and an optional anchor view.
 */
package landaZo.core.domain.model

import android.view.View

internal data class CommentMenuData(
    val comment: Comment,
    val isOwner: Boolean,
    val isShareable: Boolean,
    val isMutable: Boolean,
    val anchor: View? = null
)
