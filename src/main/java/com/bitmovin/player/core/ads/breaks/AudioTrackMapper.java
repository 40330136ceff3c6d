/*
 * Turns track groups, plus an optional selected track id, into audio tracks mapped to their
 * qualities.
 */
package com.bitmovin.player.core.ads.breaks;


import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;
import java.util.Map;

public interface AudioTrackMapper {
    Map<AudioTrack, List<AudioQuality>> mapAudioTracks(String selectedTrackId, List trackGroups);
}
