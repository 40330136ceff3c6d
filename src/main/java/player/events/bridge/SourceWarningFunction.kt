package player.events.bridge

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.core.errors.m_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a (SourceWarningCode, String) function to [m_2]; every message is reported
 * with [SourceWarningCode.General].
 */
internal class SourceWarningFunction(
    private val function: (SourceWarningCode, String) -> Unit,
    private val kind: Int,
) : m_2, FunctionAdapter {
    /**
     * The function's code argument is fixed to General here. Only the message comes from the
     * caller.
     */
    override fun c(message: String) = function(SourceWarningCode.General, message)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode follow only the wrapped function, so two adapters around one
        // function are equal. Anything not both m_2 and FunctionAdapter is unequal.
        return if (other is m_2 && other is FunctionAdapter) this.function == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
