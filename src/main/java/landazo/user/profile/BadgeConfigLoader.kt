package landazo.user.profile

import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge

class BadgeConfigLoader(private val badge: OWUserSubscriberBadge) {

    suspend operator fun invoke() {
        // styleUpdates goes through d.G, then to d.w with a SubscriberBadgeLoader for this badge.
        com.bumptech.glide.d.w(
            com.bumptech.glide.d
                .G(badge.viewModel.viewModelRef.styleUpdates),
            SubscriberBadgeLoader(badge)
        )
    }
}
