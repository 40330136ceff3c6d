// Stand-in for kotlinx.coroutines' internal SemaphoreSegment (internal to kotlinx, not reachable from here) under the name the code calls: a segment of the waiters' queue, linked after prev.
package sync

class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, val pointers: Int)
