package app.comments.ui2

import landazo.user.profile.UserProfileViewModel
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge

class SubscriberBadgeUpdate(
    private val repository: UserProfileViewModel,
    private val badge: OWUserSubscriberBadge,
    private val presenter: CommentVotingViewHolder,
) {
    suspend operator fun invoke() {
        // The repository's badgeUpdates goes through d.G, then to d.w with an updater bound to
        // this badge and holder.
        com.bumptech.glide.d.w(
            com.bumptech.glide.d.G(repository
                .viewModelRef.badgeUpdates),
            SubscriberBadgeUpdater
                (badge, presenter)
        )
    }
}
