package app.images

import com.bumptech.glide.d
import kotlinx.coroutines.CoroutineScope

// Waits for the target's delay and unlocks it if the scope is still active.
class DelayedUnlock(@JvmField val target: UnlockTarget) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p0: CoroutineScope) {
        target.scheduler.waitFor(target.delay)
        // Checked after the wait because the scope can be cancelled while suspended.
        if (d.R(p0)) {
            target.lockState.setState(LockState.UNLOCKED)
        }
    }
}
