// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.audio;

import android.content.Context;
import android.os.Handler;
import com.bitmovin.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;

public class MediaCodecAudioRenderer extends MediaCodecRenderer {
    public final AudioSink audioSink;
    public MediaCodecAudioRenderer(Context context, DefaultMediaCodecAdapterFactory codecAdapterFactory, MediaCodecSelector selector, boolean enableDecoderFallback, Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super(com.bitmovin.media3.common.C.TRACK_TYPE_AUDIO, selector, enableDecoderFallback); this.audioSink = audioSink;
    }
}
