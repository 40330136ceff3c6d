// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.metadata;

import com.bitmovin.media3.common.Metadata;

public interface MetadataOutput { default void onMetadata(Metadata metadata) {} }
