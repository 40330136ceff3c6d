package com.bitmovin.player.core.cast

import java.io.Closeable

/**
 * A look at the cast device's media queue while the queue loader compares it with the local sources. Written for this
 * build from its callers (CastQueueLoader opens it on the session's media queue, SourceConfigMatcher reads it).
 */
internal class CastQueueSession(private val mediaQueue: pc.d) : Closeable {
    /** The number of items in the device's queue. */
    fun sourceCount(): Int = mediaQueue.d.size

    /** The queue item at [index], or null when there is none. */
    fun getQueueItem(index: Int): nc.r_2? = mediaQueue.items.getOrNull(index)

    override fun close() {}
}
