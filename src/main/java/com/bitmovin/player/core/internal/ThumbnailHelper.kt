package com.bitmovin.player.core.internal

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail

/** Thumbnail helpers of the player. */
object ThumbnailHelper {
    /** The thumbnail with its image at another URI. */
    @JvmStatic
    fun a(thumbnail: Thumbnail, uri: Uri): Thumbnail =
        Thumbnail(thumbnail.start, thumbnail.end, thumbnail.x, thumbnail.y, thumbnail.width, thumbnail.height, uri, thumbnail.text)
}
