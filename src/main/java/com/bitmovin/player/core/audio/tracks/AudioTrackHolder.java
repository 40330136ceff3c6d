package com.bitmovin.player.core.audio.tracks;

import com.bitmovin.player.base.internal.Disposable;

/** The HLS SCTE metadata translator a source holds (HlsSourceManager); its bundle only disposes it. */
public interface AudioTrackHolder extends Disposable {
}
