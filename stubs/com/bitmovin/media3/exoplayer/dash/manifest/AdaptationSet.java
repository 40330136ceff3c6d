// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.Collections;
import java.util.List;

/** a = id, b = type, c = representations, d = accessibility, e = essential, f = supplemental descriptors. */
public final class AdaptationSet {
    public final long a;
    public final int b;
    public final List<Representation> c;
    public final List d, e, f;
    public AdaptationSet(long id, int type, List<Representation> representations, List accessibilityDescriptors, List essentialProperties, List supplementalProperties) {
        a = id; b = type; c = representations; d = accessibilityDescriptors == null ? Collections.emptyList() : accessibilityDescriptors; e = essentialProperties; f = supplementalProperties;
    }
}
