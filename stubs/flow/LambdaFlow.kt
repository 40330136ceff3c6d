// Stand-in for kotlinx.coroutines' flow { } builder class (SafeFlow) under the invented name the code calls; hands on to flow { }.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LambdaFlow<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by kotlinx.coroutines.flow.flow({ block(this) })
