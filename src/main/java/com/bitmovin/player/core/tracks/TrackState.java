package com.bitmovin.player.core.tracks;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;

import java.util.List;

/**
 * The offline options of one source as the download controllers give them: video, audio and text stream options
 * and the thumbnail track's option (null without a thumbnail track).
 */
public final class TrackState implements OfflineContentOptions {
    public final List<VideoOfflineOptionEntry> videoOptions;
    public final List audioOptions;
    public final List textOptions;
    public final TrackRef thumbnailOption;

    public TrackState(List videoOptions, List audioOptions, List textOptions, TrackRef thumbnailOption) {
        this.videoOptions = videoOptions;
        this.audioOptions = audioOptions;
        this.textOptions = textOptions;
        this.thumbnailOption = thumbnailOption;
    }

    @Override
    public List<VideoOfflineOptionEntry> getVideoOptions() {
        return videoOptions;
    }

    @Override
    public OfflineOptionEntry getThumbnailOption() {
        return thumbnailOption;
    }
}
