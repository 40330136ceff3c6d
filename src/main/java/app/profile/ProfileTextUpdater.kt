/*
 * Routes an untyped value to one ProfileActivity view update chosen by kind. String kinds set
 * text, load the avatar or open another profile; Unit kinds change visibility, add or remove the
 * posts loader row, show the popup or finish the activity; kind 10 tints the star icon and kind 17
 * appends posts. invoke casts the value before dispatching, so every kind must receive a value of
 * the matching type or a ClassCastException results. Kinds not listed are treated as Unit and end
 * in the last visibility branch, which shows k.
 */
package app.profile

import android.content.Intent
import android.view.View
import app.live.indicator.ViewAnimationUtils
import com.cellit.cellitnews.wrgb.R
import graphics.tintedDrawable
import landaZo.core.domain.model.Post
import landaZo.core.presentation.flow.profile.ProfileActivity
import app.ui.loadAvatar

// Groups several one-argument ProfileActivity observers; [kind] selects which one runs.
internal class ProfileTextUpdater(
    private val activity: ProfileActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * invoke sends only kinds 0, 1, 5, 7, 11, 15, 16 and 22 here, so the else branch is reached by
     * kind 22 alone.
     */
    private fun updateText(value: String) {
        when (kind) {
            0 -> activity.binding!!.i.text = value
            1 -> activity.binding!!.g.i.text = value
            5 -> {
                activity.applicationContext.loadAvatar(
                    value,
                    activity.binding!!.g.o
                )
                // Also stores the URL on the adapter when one exists, as ProfileFollowUpdater kind
                // 5 does with the name.
                activity.postsAdapter?.userImageUrl = value
            }
            7 -> activity.binding!!.g.d.text = value
            11 -> activity.binding!!.g.f.text = value
            15 -> activity.binding!!.f.label.text = value
            16 -> activity.binding!!.d.label.text = value
            else -> activity.postId.value?.let { postId ->
                activity.startActivity(
                    Intent(activity, ProfileActivity::class.java).apply {
                        // Opens a new ProfileActivity for the user id in value, carrying the
                        // current post id and theme; nothing starts while postId is null.
                        // extra_user_id is the key that ProfileSwitchAction's default kind reads
                        // back.
                        putExtra("post_id", postId)
                        putExtra("extra_user_id", value)
                        putExtra(
                            "extra_theme_params",
                            activity.themeParams,
                        )
                    }
                )
            }
        }
    }

    /**
     * value is unused and kind alone decides the change; a kind not matched below shows k.
     */
    private fun updateVisibility(value: Unit) {
        when (kind) {
            2 -> activity.binding!!.h.visibility = View.GONE
            3 -> activity.binding!!.g.k.visibility = View.VISIBLE
            4 -> activity.binding!!.g.k.visibility = View.INVISIBLE
            6 -> activity.binding!!.g.d.visibility = View.GONE
            8 -> activity.binding!!.g.j.visibility = View.GONE
            9 -> activity.binding!!.g.l.visibility = View.GONE
            12 -> activity.binding!!.g.f.visibility = View.VISIBLE
            13 -> activity.binding!!.d.root.visibility = View.VISIBLE
            14 -> activity.binding!!.f.root.visibility = View.VISIBLE
            18 -> activity.binding!!.g.g.visibility = View.VISIBLE
            19 -> activity.binding!!.g.g.visibility = View.GONE
            20 -> activity.binding!!.g.e.visibility = View.GONE
            // Hides the header g.h and shows m, reversing ProfileFollowUpdater kind 0.
            21 -> {
                ViewAnimationUtils.animateView(
                    activity.binding!!.g.h,
                    0,
                    View.INVISIBLE,
                )
                ViewAnimationUtils.animateView(
                    activity.binding!!.m,
                    300,
                    View.VISIBLE,
                )
            }
            // Appends the adapter's loader item at the end: with 10 posts it lands at index 10,
            // which equals posts.size - 1 after the add.
            23 -> activity.postsAdapter?.let { adapter ->
                adapter.posts.add(adapter.postLoader)
                adapter.notifyItemInserted(adapter.posts.size - 1)
            }
            24 -> activity.postsAdapter?.let { adapter ->
                val index = adapter.posts.indexOf(adapter.postLoader)
                // indexOf returns -1 when the loader is absent, so a second removal does nothing.
                if (index >= 0) {
                    adapter.posts.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
            }
            // Expects actionsViewModel.value to be a ProfileUserPopup such as the one
            // ProfileSwitchAction kind 0 builds; any other value fails the cast.
            25 -> (activity.actionsViewModel.value as ProfileUserPopup).show()
            26 -> activity.binding!!.l.visibility = View.VISIBLE
            27 -> activity.binding!!.l.visibility = View.GONE
            28 -> activity.finish()
            else -> activity.binding!!.k.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the Int as the second tintedDrawable argument, the slot ProfileFollowUpdater fills
     * with a colour, and sets the star as the left drawable of g.d.
     */
    private fun updateStars(stars: Int) {
        activity.binding!!.g.d.setCompoundDrawablesWithIntrinsicBounds(
            activity.baseContext.tintedDrawable(R.drawable.landazo_core_ic_star, stars),
            null,
            null,
            null,
        )
    }

    private fun addPostsState(list: List<Post>) {
        activity.postsAdapter?.let { adapter ->
            adapter.posts.addAll(list)
            // Refreshes the whole list after appending; nothing happens when the adapter is null.
            adapter.notifyDataSetChanged()
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0,
            1,
            5,
            7,
            11,
            15,
            16,
            22,
            -> updateText(value as String)
            2,
            3,
            4,
            6,
            8,
            9,
            12,
            13,
            14,
            18,
            19,
            20,
            21,
            23,
            24,
            25,
            26,
            27,
            28,
            -> updateVisibility(value as Unit)
            10 -> updateStars(value as Int)
            17 -> addPostsState(value as List<Post>)
            else -> updateVisibility(value as Unit)
        }
    }
}
