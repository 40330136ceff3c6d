package landazo.user.profile

import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge

class BadgeTypeLoader(private val badge: OWUserSubscriberBadge) {

    suspend operator fun invoke() {
        // iconUpdates goes through d.G, then to d.w with a SubscriberBadgeTinter for this badge.
        com.bumptech.glide.d.w(com.bumptech.glide.d.G(
            badge.viewModel.viewModelRef.iconUpdates),
            SubscriberBadgeTinter(badge)
        )
    }
}
