// Stand-in for kotlinx.coroutines' internal ThreadState under the invented name the code calls (threadstate.ThreadState):
// the context's thread-bound elements and the values they replaced, filled from index 0.
package threadstate

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any?>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}
