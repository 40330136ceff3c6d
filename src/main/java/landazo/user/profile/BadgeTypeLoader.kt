package landazo.user.profile

import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge

class BadgeTypeLoader(private val badge: OWUserSubscriberBadge) {

    suspend operator fun invoke() {
        // iconUpdates goes through d.G, then to d.w with a SubscriberBadgeTinter for this badge.
        // (d.w is the collect; the view model's iconUpdates is its badge tint, secondStateFlow.)
        @Suppress("UNCHECKED_CAST")
        val tinter = SubscriberBadgeTinter(badge, null) as suspend (Any?) -> Unit
        com.bumptech.glide.d.G(
            badge.viewModel.self.secondStateFlow).collect { if (it != null) tinter(it) }
    }
}
