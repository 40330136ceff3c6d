package com.bitmovin.player.core.ads.breaks;

import ag.m0_2;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;
import java.util.Map;

public interface AudioTrackMapper {
    /**
     * The default mapper leaves out tracks with no qualities left after filtering.
     */
    Map<AudioTrack, List<AudioQuality>> mapAudioTracks(String selectedTrackId, m0_2 trackGroups);
}
