package com.bitmovin.player.api.media;

/** A selectable track of a source. */
public interface Track {
    String getId();

    String getLabel();

    String getUrl();

    boolean isDefault();
}
