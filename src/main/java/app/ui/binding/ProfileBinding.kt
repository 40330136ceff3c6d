/*
 * Holds the profile screen's views, including the nested LabelRowBinding and ProfileContentBinding
 * sub-bindings, as read-only properties, and adds one-letter getters that forward to some of them.
 */
package app.ui.binding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * The profile screen's binding (layout landazo_core_profile_activity), as ProfileActivity builds it. The profile's
 * compiled observers (ProfileTextUpdater, ProfileFollowUpdater, ProfileSwitchAction) read the same views by their
 * compiled names a..m, in constructor order.
 */
class ProfileBinding(
    private val rootView: CoordinatorLayout,
    val coordinator: CoordinatorLayout,
    val appBar: AppBarLayout,
    val noPosts: LabelRowBinding,
    val separator: View,
    val privateState: LabelRowBinding,
    val content: ProfileContentBinding,
    val recyclerPosts: RecyclerView,
    val stickyPostsCount: TextView,
    val collapsingToolbar: CollapsingToolbarLayout,
    val userIcon: AppCompatImageView,
    val userIconLoading: ProgressBar,
    val toolbarTitle: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns rootView, not coordinator; both are CoordinatorLayout parameters, and nothing here
     * requires them to be the same view.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    /**
     * Each letter getter reads its property on every access and stores nothing, so it always
     * returns the constructor argument; coordinator, appBar and collapsingToolbar get no letter
     * getter.
     */
    val d get() = noPosts
    val e get() = separator
    val f get() = privateState
    val g get() = content
    val h get() = recyclerPosts
    val i get() = stickyPostsCount
    val k get() = userIcon
    val l get() = userIconLoading
    val m get() = toolbarTitle
}
