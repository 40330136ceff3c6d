// Stand-in for kotlinx-coroutines' flow collector check (SafeCollector, internal): the collector's own context.
package flow

import kotlin.coroutines.CoroutineContext

class State(val context: CoroutineContext)
