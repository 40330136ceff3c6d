// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata;

import com.bitmovin.media3.common.Metadata;

public interface MetadataDecoder { Metadata decode(MetadataInputBuffer inputBuffer); }
