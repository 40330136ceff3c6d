package landazo.user.profile

import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge

class BadgeConfigLoader(private val badge: OWUserSubscriberBadge) {

    suspend operator fun invoke() {
        // styleUpdates goes through d.G, then to d.w with a SubscriberBadgeLoader for this badge.
        // (d.w is the collect; the view model's styleUpdates is its badge icon URL, secondState.)
        @Suppress("UNCHECKED_CAST")
        val loader = SubscriberBadgeLoader(badge, null) as suspend (Any?) -> Unit
        com.bumptech.glide.d
                .G(badge.viewModel.self.secondState).collect { loader(it) }
    }
}
