// Stand-in for an outside SDK's automation schedule state (called only by playerbridge.TimestampPredicate): its flags, the time it was last marked, and its pending actions.
package app.state

enum class StateFlag { PREPARED, TRIGGERED }

class StateEntry(val flags: MutableSet<StateFlag> = mutableSetOf(), var expired: Boolean = false) {
    var time: Long = -1
    var pending: List<Any?> = emptyList()

    fun containsAnyOf(wanted: List<Any?>): Boolean = wanted.any { it in flags }
    fun isExpired(): Boolean = expired
    fun isAt(at: Long): Boolean = time == at
    fun markAt(at: Long) { time = at }
    fun set(flag: StateFlag, at: Long) { flags.add(flag); time = at }
    fun reset(at: Long) { flags.clear(); expired = false; time = at }
}
