/*
 * Takes one untyped value and applies it to ProfileActivity in the way kind selects: kinds 0–2
 * switch header views, 3–4 restyle the follow button, 5–6 write the user name, and any other kind
 * toggles following. invoke casts the value to the type its branch expects, so each kind must be
 * paired with a matching value or the cast throws. Every branch reads activity.binding with !!, so
 * it must only run while the binding is set.
 */
package app.profile

import android.view.View
import androidx.core.content.ContextCompat
import app.live.indicator.ViewAnimationUtils
import com.cellit.cellitnews.wrgb.R
import graphics.tintedDrawable
import landaZo.core.presentation.flow.profile.ProfileActivity

// Groups the header, follow button and name callbacks of ProfileActivity; [kind] selects which one runs.
internal class ProfileFollowUpdater(
    private val activity: ProfileActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    private fun updateHeaderVisibility(
        @Suppress("UNUSED_PARAMETER") value: Unit,
    ) {
        // Kind 0 shows the header g.h and hides m, the reverse of ProfileTextUpdater kind 21; kind
        // 1 shows e, and kind 2 hides it with GONE.
        when (kind) {
            0 -> {
                ViewAnimationUtils.animateView(
                    activity.binding!!.g.h,
                    50,
                    View.VISIBLE,
                )
                ViewAnimationUtils.animateView(
                    activity.binding!!.m,
                    80,
                    View.INVISIBLE,
                )
            }
            1 -> activity.binding!!.e.visibility = View.VISIBLE
            else -> activity.binding!!.e.visibility = View.GONE
        }
    }

    private fun updateFollowButton(color: Int) {
        // Kind 3 draws the not-yet-following style with the fixed text colour landazo_core_g1 and
        // a follow background tinted by color; kind 4 uses color for both the text and the
        // following background.
        when (kind) {
            3 -> {
                val string =
                    activity.applicationContext.getString(R.string.landazo_core_follow)
                val colorOnSurface = ContextCompat
                    .getColor(activity.applicationContext, R.color.landazo_core_g1)
                activity.binding!!.g.e.apply {
                    text = string
                    setTextColor(colorOnSurface)
                    background = activity.baseContext
                        .tintedDrawable(R.drawable.landazo_core_bg_follow_button, color)
                }
            }
            else -> {
                val string =
                    activity.applicationContext.getString(R.string.landazo_core_following)
                activity.binding!!.g.e.apply {
                    text = string
                    setTextColor(color)
                    background = activity.baseContext
                        .tintedDrawable(R.drawable.landazo_core_bg_following_button, color)
                }
            }
        }
    }

    private fun updateName(name: String) {
        // Kind 5 writes the name to g.p, m and the posts adapter, skipping the adapter when it is
        // null; kind 6 writes only g.m.
        when (kind) {
            5 -> {
                activity.binding!!.g.p.text = name
                activity.binding!!.m.text = name
                activity.postsAdapter?.userName = name
            }
            else -> activity.binding!!.g.m.text = name
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0, 1, 2 -> updateHeaderVisibility(value as Unit)
            3, 4 -> updateFollowButton(value as Int)
            5, 6 -> updateName(value as String)
            else -> {
                (value as View)
                // The View is only cast, not used; the follow toggle itself runs in
                // performToggleFollow through the view model's launch helper.
                val viewModel = activity.viewModel
                viewModel.launch { viewModel.performToggleFollow() }
            }
        }
    }
}
