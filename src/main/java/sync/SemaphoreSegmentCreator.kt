/*
 * Creates a SemaphoreSegment for the given id, linked to prev.
 */
package sync

internal object SemaphoreSegmentCreator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) =
        SemaphoreSegment(id, prev, 0)
}
