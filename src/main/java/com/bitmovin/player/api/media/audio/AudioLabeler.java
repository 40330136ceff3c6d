package com.bitmovin.player.api.media.audio;

/** Gives the label shown for an audio track. */
public interface AudioLabeler {
    String getLabel(AudioTrack audioTrack);
}
