package com.bitmovin.player.core.cast

import java.io.Closeable

/**
 * The cast device's media queue as the queue matcher reads it (SourceConfigMatcher): the compiled CastSession (the
 * media queue wrapper) implements it under this name.
 */
internal interface ConversationViewModel : Closeable {
    /** The number of items in the device's queue (main thread). */
    val queueSize: Int

    /** The queue item at [i], waiting until the queue announces it; null for an index out of range. */
    suspend fun fetchItemAt(i: Int): nc.r_2?
}
