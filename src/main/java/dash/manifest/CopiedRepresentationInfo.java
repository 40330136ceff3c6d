/*
 * Builds a RepresentationInfo by handing another instance's fields to the parent constructor.
 */
package dash.manifest;

import com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser;

/**
 * Copy of another RepresentationInfo.
 */
public final class CopiedRepresentationInfo extends DashManifestParser.RepresentationInfo {
    public CopiedRepresentationInfo(DashManifestParser.RepresentationInfo representationInfo) {
        // Fields go in the order a to f, then h, i and g; g comes last, so keep this order when
        // editing.
        super(representationInfo.a, representationInfo.b, representationInfo.c, representationInfo.d, representationInfo.e, representationInfo.f, representationInfo.h, representationInfo.i, representationInfo.g);
    }
}
