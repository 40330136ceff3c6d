// Stand-in for kotlinx.coroutines' internal mutex (MutexImpl, internal to kotlinx, not reachable from here) under the name the
// code calls: its owner field with the updater, and release(owner) handed on to a served kotlinx Mutex.
package sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class Semaphore {
    @Volatile
    @JvmField
    var owner: Any? = null
    private val mutex = kotlinx.coroutines.sync.Mutex()

    fun release(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<Semaphore, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Semaphore::class.java, Any::class.java, "owner")
    }
}

/** A waiter of the mutex: the owner it locks for. */
class Waiter(val owner: Any?)
