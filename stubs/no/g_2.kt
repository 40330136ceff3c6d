// The renamed name no.g_2 joined to Kotlin's CoroutineContext.Element, which it stands for.
package no

typealias g_2 = kotlin.coroutines.CoroutineContext.Element
