package player.events.bridge

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.core.errors.MessageReporter
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a (SourceWarningCode, String) function to [MessageReporter]; every message is reported
 * with [SourceWarningCode.General].
 */
internal class SourceWarningFunction(
    private val function: (SourceWarningCode, String) -> Unit,
    private val kind: Int,
) : MessageReporter, FunctionAdapter {
    /**
     * The function's code argument is fixed to General here. Only the message comes from the
     * caller.
     */
    override fun report(message: String) = function(SourceWarningCode.General, message)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode follow only the wrapped function, so two adapters around one
        // function are equal. Anything not both MessageReporter and FunctionAdapter is unequal.
        return if (other is MessageReporter && other is FunctionAdapter) this.function == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
