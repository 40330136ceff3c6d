package com.bitmovin.player.base.internal

/** Something that holds resources or subscriptions until it is disposed. */
interface Disposable {
    fun dispose()
}
