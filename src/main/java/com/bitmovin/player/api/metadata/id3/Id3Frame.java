package com.bitmovin.player.api.metadata.id3;

import com.bitmovin.player.api.metadata.Metadata;

/** An ID3 frame; id is the frame id (e.g. "TIT2"). */
public interface Id3Frame extends Metadata.Entry {
    String TYPE = "ID3";

    String getId();
}
