/*
 * Stores a post row's views as read-only constructor properties; only the root stays private and
 * is reached through getRoot.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import landaZo.core.view.ResizableTextView

/** A row of the profile's posts (layout landazo_core_item_post), as PostsAdapter builds it. */
class PostItemBinding(
    private val rootView: ConstraintLayout,
    val separator: View,
    val separatorEnd: View,
    val landazoCoreArticleDescription: TextView,
    val landazoCoreArticleImage: ImageView,
    val landazoCoreComment: ResizableTextView,
    val landazoCoreTime: TextView,
    val landazoCoreTitle: TextView,
    val landazoCoreUserImage: ImageView,
) : ViewBinding {
    /**
     * The return type is narrowed from View to ConstraintLayout, so callers get the root without a
     * cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
