/*
 * Suspending task in Kotlin's calling convention.
 */
package com.bitmovin.player.core.buffer;

public interface SuspendTask {
    /**
     * Returns the result, or the COROUTINE_SUSPENDED marker when the work continues later.
     */
    Object run(kotlin.coroutines.Continuation continuation);
}
