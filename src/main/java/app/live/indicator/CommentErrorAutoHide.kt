package app.live.indicator

import kotlinx.coroutines.delay
import landaZo.core.view.CommentCreationErrorView

/**
 * Auto-hide the error view after a four-second dwell.
 */
internal suspend fun CommentErrorAutoHide(
    view: CommentCreationErrorView,
) {
    // Cancelling the calling coroutine during this wait skips the call below.
    delay(4_000L)
    view.a(0f)
}
