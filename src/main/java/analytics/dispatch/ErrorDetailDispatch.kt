/*
 * Holds one error report as a function over an untyped listener. invoke casts the listener by
 * kind, then the matching notify method passes either stateMachine.b() and the error code's three
 * fields to a, or the machine and the error code to b.
 */
package analytics.dispatch

import com.bitmovin.analytics.data.ErrorCode
import com.bitmovin.analytics.features.errordetails.OnErrorDetailEventListener
import com.bitmovin.analytics.stateMachines.PlayerStateMachine
import com.bitmovin.analytics.stateMachines.StateMachineListener

/**
 * Reports an error to a listener: kinds 0 and 1 expect an [OnErrorDetailEventListener],
 * every other kind a [StateMachineListener].
 */
class ErrorDetailDispatch(
    private val stateMachine: PlayerStateMachine,
    private val errorCode: ErrorCode?,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * A listener of the other type throws on the cast. A null listener throws too, since both
     * casts target non-null types.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> notifyErrorDetail(listener as OnErrorDetailEventListener)
            1 -> notifyErrorDetail(listener as OnErrorDetailEventListener)
            2 -> notifyStateMachine(listener as StateMachineListener)
            else -> notifyStateMachine(listener as StateMachineListener)
        }
    }

    fun notifyErrorDetail(listener: OnErrorDetailEventListener) {
        when (this.kind) {
            // Kind 0 passes nulls when errorCode is null. Other kinds use !!, so a null errorCode
            // throws here.
            0 -> listener.a(
                this.stateMachine.b(),
                this.errorCode?.errorCode,
                this.errorCode?.description,
                this.errorCode?.errorData,
            )
            else -> listener.a(
                this.stateMachine.b(),
                this.errorCode!!.errorCode,
                this.errorCode.description,
                this.errorCode.errorData,
            )
        }
    }

    fun notifyStateMachine(listener: StateMachineListener) {
        when (kind) {
            2 -> listener.b(stateMachine, errorCode)
            else -> listener.b(stateMachine, errorCode)
        }
    }
}
