// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import java.util.List;

public interface CompositeSequenceableLoaderFactory {
    SequenceableLoader empty();
    /** create(loaders, loader track types) */
    SequenceableLoader a(List loaders, java.util.AbstractList trackTypes);
}
