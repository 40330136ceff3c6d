package thumbnails

import com.bitmovin.player.core.sources.Resolution

/**
 * One image segment of an HLS image media playlist: its start and duration, whether it is a gap, its URI
 * and the tile grid it carries. Its caller: ThumbnailPlaylistParser.
 */
internal data class ThumbnailSegment(
    val startTime: Double,
    val duration: Double,
    val gap: Boolean,
    val uri: String,
    val tile: TileInfo?,
)

/** An EXT-X-TILES tag: each tile's resolution, the grid (columns to rows) and each tile's duration. */
internal data class TileInfo(
    val resolution: Resolution,
    val layout: Pair<Int, Int>,
    val duration: Double,
)
