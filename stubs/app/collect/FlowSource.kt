// Stand-in for the outside name app.collect.FlowSource: what a flow is collected into, a coroutines FlowCollector.
package app.collect

typealias FlowSource = kotlinx.coroutines.flow.FlowCollector<Any?>
