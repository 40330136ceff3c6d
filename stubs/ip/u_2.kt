// Stand-in for kotlinx.coroutines' catch operator under the invented name the code calls (ip.u_2): a failure of the
// flow goes to the handler, which may emit in its place.
package ip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class u_2<T>(flow: Flow<T>, handler: suspend (FlowCollector<T>, Throwable) -> Unit) : Flow<T> by flow.catch(handler)
