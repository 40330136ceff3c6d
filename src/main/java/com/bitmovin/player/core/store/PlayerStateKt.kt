/*
 * Casts a ReadableState to UpdatableState, throwing ClassCastException if it is not one; T itself
 * goes unchecked.
 */
@file:JvmName("PlayerStateKt")

package com.bitmovin.player.core.store

public fun <T> ReadableState<T>.asMutable(): UpdatableState<T> {
    return this as UpdatableState<T>
}
