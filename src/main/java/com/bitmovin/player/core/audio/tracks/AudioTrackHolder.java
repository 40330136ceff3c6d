package com.bitmovin.player.core.audio.tracks;

import com.bitmovin.player.base.internal.Disposable;

/** Written for this build from its callers: the HLS SCTE metadata translator a source holds (HlsSourceManager); its bundle only disposes it. */
public interface AudioTrackHolder extends Disposable {
}
