/*
 * Reports the outcome of loading one thumbnail: the loaded bytes on success, or a
 * SourceEvent.Warning on failure.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.event.SourceEvent

internal sealed class ThumbnailLoaderResult {

    /**
     * equals and hashCode compare data by content, since a data class would otherwise compare the
     * ByteArray by identity.
     */
    data class Success(val data: ByteArray) : ThumbnailLoaderResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Success

            if (!data.contentEquals(other.data)) return false

            return true
        }

        override fun hashCode(): Int {
            return data.contentHashCode()
        }
    }

    data class Failure(
        val warning: SourceEvent.Warning
    ) : ThumbnailLoaderResult()
}
