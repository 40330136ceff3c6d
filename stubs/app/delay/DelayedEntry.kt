// Stand-in for an outside SDK's delayed schedule entry (called only by playerbridge.TimestampPredicate): the time it is due.
package app.delay

class DelayedEntry(@JvmField val time: Long)
