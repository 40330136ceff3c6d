/*
 * Reorders the decoder list returned by the default media3 codec selector, putting entries whose i
 * flag is set ahead of the rest.
 */
package com.bitmovin.player.core.exoplayer;

import ag.c1;

import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;


import java.util.ArrayList;
import java.util.List;

import vo.q_2;

public final class SoftwarePriorityMediaCodecSelector implements MediaCodecSelector {
    public final q_2 codecInfoProvider;

    public SoftwarePriorityMediaCodecSelector() {
        // Wraps MediaCodecSelector.DEFAULT as a three-argument q_2 lambda; the arguments arrive as
        // Object and are cast back to String and Boolean.
        q_2 decoderInfoReference = (mimeType, secure, tunneling) -> MediaCodecSelector.DEFAULT.getDecoderInfos((String) mimeType, (Boolean) secure, (Boolean) tunneling);
        this.codecInfoProvider = decoderInfoReference;
    }

    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        c1.u(mimeType, "mimeType");
        Iterable decoderInfos = (List) this.codecInfoProvider.invoke(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        ArrayList first = new ArrayList();
        ArrayList second = new ArrayList();
        // Software-only decoders come first; the relative order within each group is kept
        for (Object decoderInfo : decoderInfos) {
            if (((MediaCodecInfo) decoderInfo).i) {
                first.add(decoderInfo);
            } else {
                second.add(decoderInfo);
            }
        }
        // For example, inputs A (i true), B (i false) and C (i true) come out as A, C, B, and an
        // empty input list yields an empty list.
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
