/*
 * Tells a listener about a seek through e, passing seekTime minus the state machine's j (5000 and
 * 2000 give 3000) along with the seeking flag.
 */
package analytics.dispatch

import com.bitmovin.analytics.stateMachines.PlayerStateMachine
import com.bitmovin.analytics.stateMachines.StateMachineListener

class SeekDispatch(
    private val stateMachine: PlayerStateMachine,
    private val seekTime: Long,
    private val seeking: Boolean,
) : (StateMachineListener) -> Unit {
    override fun invoke(listener: StateMachineListener) {
        val relTime: Long = seekTime - stateMachine.j
        listener.e(stateMachine, relTime, seeking)
    }
}
