package app.ads3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Joins the SDK's Java callers to its Kotlin suspend steps (each a class with a suspend invoke, or a
 * suspend function): the Java side launches them as the blocks these return.
 */
@Suppress("UNCHECKED_CAST")
fun setupBlock(block: suspend () -> Unit): Function1<Any?, Any?> = block as Function1<Any?, Any?>

/** The body ErrorHandlingCoroutine runs, as a launch block. */
fun launchBlock(coroutine: ErrorHandlingCoroutine): suspend CoroutineScope.() -> Unit = { coroutine() }

/** Loads the spot's config on the IO dispatcher; the answer is whether the config enables the SDK. */
fun loadConfigAsync(scope: CoroutineScope, coroutine: LoadConfigCoroutine): Deferred<Boolean> =
    scope.async(Dispatchers.IO) { coroutine() }
