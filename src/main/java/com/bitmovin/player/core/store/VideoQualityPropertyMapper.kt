/*
 * Reducer step returning a SetVideoDownloadQuality action's quality, ignoring the old value; other
 * actions throw.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.video.quality.VideoQuality

internal class VideoQualityPropertyMapper(
    private val action: SourceAction,
) : (VideoQuality?) -> VideoQuality? {
    override fun invoke(value: VideoQuality?): VideoQuality? =
        (action as SourceAction.SetVideoDownloadQuality).downloadQuality
}
