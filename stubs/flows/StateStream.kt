// Stand-in for the outside state stream the merged app.config.ConfigHelper reads from the push manager: a coroutines StateFlow.
package flows

typealias StateStream = kotlinx.coroutines.flow.StateFlow<Any?>
