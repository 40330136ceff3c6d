/*
 * Decides whether one track of a media3 track group is excluded. It looks first at a flag bit on
 * the track's format, then at the player's audio or video media filter against the given support
 * level.
 */
package com.bitmovin.player.core.filter;

import ag.c1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.core.playback.PlayerConfigService;

import kotlin.NoWhenBranchMatchedException;

public abstract class TrackFilters {
    public static final boolean isFilteredOut(PlayerConfigService playerConfigService, TrackGroup trackGroup, int trackIndex, int supportLevel) {
        MediaFilter audioTracks;
        Format format = trackGroup.Y[trackIndex];
        c1.t(format, "getFormat(...)");
        // A format with bit 16384 set in c0 is filtered out before any filter config is read.
        if ((format.c0 & 16384) == 16384) {
            return true;
        }
        // Type 1 reads the audio filter and type 2 the video filter. Every other type gets
        // MediaFilter.None, which never filters.
        int type = trackGroup.type;
        if (type == 1) {
            audioTracks = playerConfigService.getPlayerConfig().playbackConfig.audioFilter;
        } else if (type != 2) {
            audioTracks = MediaFilter.None;
        } else {
            audioTracks = playerConfigService.getPlayerConfig().playbackConfig.videoFilter;
        }
        c1.u(audioTracks, "$this$includes");
        // Strict keeps tracks at support level 4 or above, Loose keeps 3 or above, and any other
        // filter keeps all tracks. For example, level 3 passes Loose but is filtered out under
        // Strict.
        switch (audioTracks == MediaFilter.Strict ? 1 : audioTracks == MediaFilter.Loose ? 2 : 3) {
            case 1:
                if (supportLevel >= 4) {
                    return false;
                }
                return true;
            case 2:
                if (supportLevel >= 3) {
                    return false;
                }
                return true;
            case 3:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
