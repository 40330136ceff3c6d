/*
 * kind picks one of three listener callbacks, each given only the state machine; any kind other
 * than 0 and 1, including negatives, falls to i.
 */
package analytics.dispatch

import com.bitmovin.analytics.stateMachines.PlayerStateMachine
import com.bitmovin.analytics.stateMachines.StateMachineListener

class StateDispatch(private val stateMachine: PlayerStateMachine, private val kind: Int) : (StateMachineListener) -> Unit {
    override fun invoke(listener: StateMachineListener) = when (kind) {
        0 -> listener.f(stateMachine)
        1 -> listener.d(stateMachine)
        else -> listener.i(stateMachine)
    }
}
