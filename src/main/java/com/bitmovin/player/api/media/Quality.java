package com.bitmovin.player.api.media;

/** A selectable quality of a track. */
public interface Quality {
    String getId();

    String getLabel();

    int getBitrate();

    String getCodec();
}
