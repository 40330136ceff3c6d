// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.mediacodec;

import java.util.Collections;
import java.util.List;

public interface MediaCodecSelector {
    /** No platform codecs are asked for: the stand-in decodes nothing. */
    MediaCodecSelector DEFAULT = (mimeType, secure, tunneling) -> Collections.emptyList();
    List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder);
}
