// The renamed names fp.x_2 and fp.x0_2 joined to kotlinx.coroutines' ThreadContextElement and Job, which they stand for.
package fp

typealias x_2 = kotlinx.coroutines.ThreadContextElement<*>
typealias x0_2 = kotlinx.coroutines.Job
