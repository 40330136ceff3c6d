/*
 * Holds the profile header's sixteen views, each passed in once and kept in a read-only property,
 * with the root exposed only through getRoot. The single-letter properties are getters that return
 * the same view objects as the named properties, so either name reaches one instance.
 */
package app.ui.binding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import landaZo.core.view.UserOnlineIndicatorView

/**
 * The profile header (landazo_core_profile_collapsing_toolbar_content), as ProfileActivity builds it; the compiled
 * observers read the same views by their compiled names a..p, in constructor order.
 */
class ProfileContentBinding(
    private val rootView: ConstraintLayout,
    val asads: TextView,
    val separator: View,
    val badgeText: AppCompatTextView,
    val followButton: Button,
    val customMessage: AppCompatTextView,
    val followingText: TextView,
    val contentLayout: ConstraintLayout,
    val likesCount: TextView,
    val likesContainer: LinearLayout,
    val onlineIndicator: UserOnlineIndicatorView,
    val postsAndLikes: LinearLayout,
    val postsCount: TextView,
    val textview: TextView,
    val userImage: ImageView,
    val userName: AppCompatTextView,
) : ViewBinding {
    /**
     * The return type narrows View to ConstraintLayout, so callers get the root's own type without
     * a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    /**
     * Each alias has no backing field and reads its named property on every access, so the two
     * names cannot disagree. There is no alias for asads, separator or textview.
     */
    val d get() = badgeText
    val e get() = followButton
    val f get() = customMessage
    val g get() = followingText
    val h get() = contentLayout
    val i get() = likesCount
    val j get() = likesContainer
    val k get() = onlineIndicator
    val l get() = postsAndLikes
    val m get() = postsCount
    val o get() = userImage
    val p get() = userName
}
