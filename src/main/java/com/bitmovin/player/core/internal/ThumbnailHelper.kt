package com.bitmovin.player.core.internal

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail

/** Thumbnail helpers of the player. */
object ThumbnailHelper {
    /** The thumbnail with its image at another URI. */
    @JvmStatic
    fun a(thumbnail: Thumbnail, uri: Uri): Thumbnail =
        Thumbnail(thumbnail.start, thumbnail.end, thumbnail.x, thumbnail.y, thumbnail.width, thumbnail.height, uri, thumbnail.text)

    /**
     * The thumbnail with its image at another URI and its cue text naming that URI (a sprite's #xywh part kept), as
     * the offline thumbnail download writes it into the local track.
     */
    @JvmStatic
    fun withUri(thumbnail: Thumbnail, uri: Uri): Thumbnail {
        val fragment = thumbnail.text.substringAfter('#', "")
        val text = if (fragment.isEmpty()) uri.toString() else "$uri#$fragment"
        return Thumbnail(thumbnail.start, thumbnail.end, thumbnail.x, thumbnail.y, thumbnail.width, thumbnail.height, uri, text)
    }
}
