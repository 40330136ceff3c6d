// Stand-in for the name the code gives kotlinx.coroutines' Deferred: an alias only.
package async

typealias DeferredResult = kotlinx.coroutines.Deferred<Any?>
