// Stand-in for the Airship SDK's in-app display coordinator under the invented name the code calls (Airship is not
// served): after a message is shown the display is locked; it unlocks once the display interval (delay, ms) has passed.
package app.images

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UnlockTarget(@JvmField val delay: Long) {
    @JvmField val scheduler = Sleeper()
    @JvmField val lockState = State()

    class Sleeper {
        suspend fun waitFor(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    }

    class State {
        private val flow = MutableStateFlow(LockState.UNLOCKED)
        val value: StateFlow<LockState> get() = flow

        fun setState(state: LockState) {
            flow.value = state
        }
    }
}
