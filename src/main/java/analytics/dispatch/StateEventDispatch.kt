/*
 * Sends a timed event for a state machine to one of six listener callbacks chosen by kind, passing
 * the stored time unchanged.
 */
package analytics.dispatch

import com.bitmovin.analytics.stateMachines.PlayerStateMachine
import com.bitmovin.analytics.stateMachines.StateMachineListener

class StateEventDispatch(
    private val stateMachine: PlayerStateMachine,
    private val time: Long,
    private val kind: Int,
) : (StateMachineListener) -> Unit {

    override fun invoke(listener: StateMachineListener) {
        // Kinds 0 to 4 each map to their own callback. Any other kind goes to c, which also
        // receives the machine's i field between the machine and the time.
        when (kind) {
            0 -> listener.k(stateMachine, time)
            1 -> listener.h(stateMachine, time)
            2 -> listener.j(stateMachine, time)
            3 -> listener.g(stateMachine, time)
            4 -> listener.l(stateMachine, time)
            else -> listener.c(stateMachine, stateMachine.i, time)
        }
    }
}
