// Stand-in for the name the code gives kotlinx-coroutines' Job: an alias only.
package jobs

typealias WorkHandle = kotlinx.coroutines.Job
