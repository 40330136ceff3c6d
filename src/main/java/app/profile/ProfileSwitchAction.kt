/*
 * Returns a value chosen by kind: kind 0 builds a ProfileUserPopup, kinds 1 and 2 start posts
 * loading or logout and return Unit, and any other kind returns the extra_user_id string from the
 * intent, or null.
 */
package app.profile

import landaZo.core.presentation.flow.profile.ProfileActivity

// Groups several no-argument ProfileActivity callbacks; [kind] selects which one runs.
internal class ProfileSwitchAction(
    private val activity: ProfileActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ProfileUserPopup(
                activity,
                activity.binding!!.k,
                activity.themeParams,
            )
            1 -> {
                val viewModel = activity.viewModel
                // Skips the start while loadPostsState still has a load flagged as running.
                if (!viewModel.isPostsLoading) {
                    viewModel.launch { viewModel.loadPostsState() }
                }
                Unit
            }
            2 -> {
                val viewModel = activity.viewModel
                // The logout event is posted before performLogout is launched.
                viewModel.logoutLiveData.postValue(Unit)
                viewModel.launch { viewModel.performLogout() }
                Unit
            }
            else -> activity.intent?.getStringExtra("extra_user_id")
        }
    }
}
