// Stand-in for kotlinx-coroutines' JobSupport internals: its parent-handle field updater.
package jobs

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class WorkNode {
    @Volatile
    @JvmField
    var parentRef: Any? = null

    companion object {
        @JvmField
        val parentHandle: AtomicReferenceFieldUpdater<WorkNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(WorkNode::class.java, Any::class.java, "parentRef")
    }
}
