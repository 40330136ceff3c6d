/*
 * Turns an HLS media playlist into a success or failure result.
 */
package com.bitmovin.player.core.dateRange;

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

public interface DateRangeParser {
    ParseResult parse(HlsMediaPlaylist playlist);
}
