/*
 * Turns the bytes of an HLS-style thumbnail playlist into a flat list of Thumbnail regions, or
 * into a Failure warning when the #EXTM3U header is missing or the playlist type is not VOD. parse
 * works in two passes. The first walks the trimmed lines and collects tag state (duration, gap,
 * tile info), which the next URI line consumes into a ThumbnailSegment and then resets. The second
 * resolves each non-gap segment URI against playlistUri and expands it into one thumbnail per
 * tile, or into a single full-image thumbnail sized from thumbnailSpec when the segment has no
 * tile info. A missing or malformed tile attribute throws instead of returning Failure.
 */
package com.bitmovin.player.core.thumbnail3

import android.net.Uri

import com.bitmovin.media3.common.util.ParsableByteArray
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.sources.Resolution
import com.bitmovin.player.core.sources.UriUtils

import thumbnails.ThumbnailSegment
import thumbnails.TileInfo
import com.bitmovin.player.core.thumbnail3.ManifestParsingUtils.parseResolution
import com.bitmovin.player.core.thumbnail3.ManifestParsingUtils.splitResolutionParts
import com.bitmovin.player.core.thumbnail3.ManifestParsingUtils.trimValue

internal class ThumbnailPlaylistParser(
    private val playlistUri: Uri,
    private val dataSource: ThumbnailDependencies,
    private val thumbnailSpec: Resolution,
    private val data: ByteArray,
) {
    fun parse(): ThumbnailsResult {
        val playlist = ParsableByteArray().apply {
            this.E(data.size, data)
        }
        // Leading whitespace is dropped before the check, so blank lines or indentation before
        // #EXTM3U are still accepted; a null first value counts as empty and fails.
        if (!playlist.g().orEmpty().trimStart { it.isWhitespace() }.startsWith("#EXTM3U")) {
            return ThumbnailsResult.Failure(
                SourceEvent.Warning(
                    SourceWarningCode.UnsupportedCodecOrFormat,
                    "Missing playlist header.",
                ),
            )
        }

        // Per-segment state: tags set these values and the URI line consumes and resets them, so a
        // tag applies only to the URI that follows it.
        var startTime = 0.0
        var isEndList = false
        var duration = 0.0
        var gap = false
        var tile: TileInfo? = null

        val segments = mutableListOf<ThumbnailSegment>()

        while (!isEndList) {
            // A null value ends the loop just as #EXT-X-ENDLIST does, so a playlist without an end
            // tag keeps every segment read so far.
            val lineString = playlist.g()?.trim() ?: break
            if (lineString.isBlank()) continue

            when {
                lineString.startsWith("#EXT-X-PLAYLIST-TYPE") -> {
                    val type = trimValue(lineString)
                    if (type != "VOD") {
                        return ThumbnailsResult.Failure(
                            SourceEvent.Warning(
                                SourceWarningCode.UnsupportedCodecOrFormat,
                                "Only VOD playlist type is supported.",
                            ),
                        )
                    }
                }

                lineString.startsWith("#EXT-X-GAP") -> gap = true

                lineString.startsWith("#EXTINF") -> {
                    duration = trimValue(lineString.split(",").first()).toDouble()
                }

                lineString.startsWith("#EXT-X-TILES") -> {
                    val tileLineValue = trimValue(lineString)
                    val attributes = dataSource.hlsManifestParser.getParams(tileLineValue) as Map<String, String>
                    val resolution = attributes["RESOLUTION"]?.let { parseResolution(it) }
                        ?: throw MissingAttributeException("RESOLUTION")

                    val layoutString = attributes["LAYOUT"] ?: throw MissingAttributeException("LAYOUT")
                    val layoutParts = splitResolutionParts(layoutString) as List<String>
                    // The first and last parts give columns and rows; a one-element list uses that
                    // value for both.
                    val layout = (layoutParts.first().toInt() to layoutParts.last().toInt())

                    val tileDuration = (attributes["DURATION"] ?: throw MissingAttributeException("DURATION")).toDouble()

                    tile = TileInfo(resolution, layout, tileDuration)
                }

                // Any line not starting with # is a segment URI; lines starting with # that match
                // no branch, such as unknown tags, are ignored.
                !lineString.startsWith("#") -> {
                    segments.add(ThumbnailSegment(startTime, duration, gap, lineString, tile))
                    // Gap segments still advance startTime, so later segments keep their place on
                    // the timeline.
                    startTime += duration
                    duration = 0.0
                    gap = false
                    tile = null
                }

                lineString.startsWith("#EXT-X-ENDLIST") -> isEndList = true
            }
        }

        val thumbnails = ArrayList<Thumbnail>()

        for (segment in segments) {
            // A gap segment yields no thumbnails, but its time slot was already counted in the
            // first pass.
            if (segment.gap) continue

            val uri = UriUtils.toUri(segment.uri)
            val resolved = ThumbnailUriUtils.resolveUri(uri, playlistUri)
            val resolvedUrl = resolved.toString()

            val duration = segment.duration
            var left = 0.0

            val output = mutableListOf<Thumbnail>()

            var complete = false

            val tile = segment.tile
            if (tile != null) {
                val (columns, rows) = tile.layout

                // One thumbnail per tile, row by row, until the segment's duration is covered
                for (y in 0 until rows) {
                    for (x in 0 until columns) {
                        // Example: with a 3x2 layout, tile duration 5 and segment duration 12 at
                        // startTime 0, tiles (0,0), (1,0) and (2,0) cover 0–5, 5–10 and 10–15.
                        // After the third tile, left reaches 15 ≥ 12, so the second row is never
                        // used; the pixel offset is column times tile width and row times tile
                        // height.
                        output.add(
                            Thumbnail(
                                segment.startTime + left,
                                segment.startTime + left + tile.duration,
                                x * tile.resolution.width,
                                y * tile.resolution.height,
                                tile.resolution.width,
                                tile.resolution.height,
                                resolved,
                                resolvedUrl,
                            ),
                        )

                        left += tile.duration

                        // A zero duration still yields one thumbnail, because the check runs after
                        // the first add; if the grid runs out before the duration is covered,
                        // every tile is emitted and the loops end anyway.
                        if (left >= duration) {
                            complete = true
                            break
                        }
                    }

                    // break only leaves the column loop, so this flag stops the row loop as well.
                    if (complete) break
                }
            } else {
                // Without tile info, the whole image is one thumbnail spanning the segment and
                // sized by the stream's declared resolution.
                output.add(
                    Thumbnail(
                        segment.startTime,
                        segment.startTime + duration,
                        0,
                        0,
                        thumbnailSpec.width,
                        thumbnailSpec.height,
                        resolved,
                        resolvedUrl,
                    ),
                )
            }

            thumbnails.addAll(output)
        }

        return ThumbnailsResult.Success(thumbnails)
    }
}
