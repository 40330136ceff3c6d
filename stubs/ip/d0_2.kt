// Stand-in for kotlinx.coroutines' flow operator under the invented name the code calls (ip.d0_2): kind 2 is
// transformLatest (each new value cancels the transform of the one before).
package ip

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class d0_2<T, R>(flow: Flow<T>, transform: suspend (FlowCollector<R>, T) -> Unit, kind: Int) :
    Flow<R> by flow.transformLatest(transform)
