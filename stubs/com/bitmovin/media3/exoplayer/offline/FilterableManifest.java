// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import com.bitmovin.media3.common.StreamKey;
import java.util.List;

public interface FilterableManifest<T> { T copy(List<StreamKey> streamKeys); }
