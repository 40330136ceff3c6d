package app.cast2

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType

/**
 * The content types the queue loader gives the cast receiver: a source's by its type, a subtitle's by its URL's
 * extension. Its caller: CastQueueLoader.
 */
internal object CastContentTypes {
    fun of(sourceConfig: SourceConfig): String = when (sourceConfig.type) {
        SourceType.Dash -> "application/dash+xml"
        SourceType.Hls -> "application/x-mpegURL"
        SourceType.Smooth -> "application/vnd.ms-sstr+xml"
        else -> "video/mp4"
    }

    fun ofSubtitle(url: String?): String {
        val path = url?.substringBefore('?')?.lowercase() ?: ""
        return when {
            path.endsWith(".srt") -> "application/x-subrip"
            path.endsWith(".ttml") || path.endsWith(".xml") || path.endsWith(".dfxp") -> "application/ttml+xml"
            else -> "text/vtt"
        }
    }
}
