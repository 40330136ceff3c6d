// Stand-in for kotlinx.coroutines' internal UNINITIALIZED symbol (kotlinx.coroutines.flow.internal, not public),
// under the name the code calls: a unique marker for a combine slot that has not received a value yet.
package flow.sentinel

@JvmField
val uninitialized: Any = Any()
