package app.comments.ui2

import landazo.user.profile.UserProfileViewModel
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge
import kotlinx.coroutines.flow.collectLatest

class SubscriberBadgeUpdate(
    private val repository: UserProfileViewModel,
    private val badge: OWUserSubscriberBadge,
    private val presenter: CommentVotingViewHolder,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // CommentViewHolderBase launches it as a coroutine block (..., completion).
    constructor(repository: UserProfileViewModel, badge: OWUserSubscriberBadge, presenter: CommentVotingViewHolder, completion: kotlin.coroutines.Continuation<*>?) : this(repository, badge, presenter)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The repository's badgeUpdates goes through d.G, then to d.w with an updater bound to
        // this badge and holder.
        // (d.w: Flow.collectLatest; the Java updater is a suspend block of (Boolean).)
        @Suppress("UNCHECKED_CAST")
        com.bumptech.glide.d.G(repository
                .self.enabledState as kotlinx.coroutines.flow.Flow<Boolean>).collectLatest(
            SubscriberBadgeUpdater
                (badge, presenter, null) as suspend (Boolean) -> Unit
        )
    }
}
