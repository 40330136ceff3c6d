/*
 * Single-method contract that resolves a value through a Kotlin coroutine Continuation, returning
 * the result or the coroutine suspension marker.
 */
package com.bitmovin.player.core.ads2;

public interface Resolver {
    Object resolve(kotlin.coroutines.Continuation continuation);
}
