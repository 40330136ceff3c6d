// Stand-in for an outside SDK's pending-action match (called only by playerbridge.TimestampPredicate): whether a pending action (a DelayedEntry) is due at this timestamp.
package app.action

class SessionAction(private val timestamp: Long) : (Any?) -> Boolean {
    override fun invoke(pending: Any?): Boolean = (pending as? app.delay.DelayedEntry)?.time == timestamp
}
