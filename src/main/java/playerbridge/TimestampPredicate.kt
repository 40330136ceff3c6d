/*
 * Applies one timestamp-based rule chosen by type: 0 and 4 test a value against the timestamp, 1
 * to 3 update a StateEntry, and any other type returns the timestamp itself.
 */
package playerbridge

import app.action.SessionAction
import app.collections.ListUtils
import app.delay.DelayedEntry
import app.state.StateEntry
import app.state.StateFlag
import app.util2.CommonUtils

class TimestampPredicate(
    val type: Int,
    val timestamp: Long,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (type) {
            // True when the value is more than one second before the timestamp: with 5000, 3999
            // gives true and 4000 false.
            0 -> (p1 as Number).toLong() < this.timestamp - 1000
            1, 2, 3 -> {
                updateState(p1 as StateEntry)
            }
            // True once the entry's time is at or before the timestamp.
            4 -> timestamp >= (p1 as DelayedEntry).time
            else -> timestamp
        }

    fun updateState(state: StateEntry): StateEntry =
        when (type) {
            // Only entries holding PREPARED change; expired entries or ones already at the
            // timestamp are reset, the others are marked at it.
            1 -> {
                if (state.containsAnyOf(
                        CommonUtils.singletonListOf(StateFlag.PREPARED)
                    )
                ) {
                    if (state.isExpired() || state.isAt(timestamp)) {
                        state.reset(timestamp)
                    } else {
                        state.markAt(timestamp)
                    }
                }
                state
            }
            // Same as type 1, but PREPARED or TRIGGERED qualifies and TRIGGERED is set instead of
            // marking.
            2 -> {
                if (state.containsAnyOf(
                        CommonUtils.listOfArgs(StateFlag.PREPARED, StateFlag.TRIGGERED)
                    )
                ) {
                    if (state.isExpired() || state.isAt(timestamp)) {
                        state.reset(timestamp)
                    } else {
                        state.set(StateFlag.TRIGGERED, timestamp)
                    }
                }
                state
            }
            else -> {
                state.pending = ListUtils.removeMatching(
                    state.pending,
                    SessionAction(timestamp),
                    null,
                    5
                )
                state.reset(timestamp)
                state
            }
        }
}
