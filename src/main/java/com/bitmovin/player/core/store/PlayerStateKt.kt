package com.bitmovin.player.core.store

/**
 * Unchecked cast: throws ClassCastException unless the receiver is a MutableStateValue; T itself
 * is not checked.
 */
public fun <T> ReadableState<T>.asMutable(): MutableStateValue<T> {
    return this as MutableStateValue<T>
}
