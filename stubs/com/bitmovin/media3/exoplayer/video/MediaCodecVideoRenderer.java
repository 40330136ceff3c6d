// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.video;

import android.content.Context;
import android.os.Handler;
import com.bitmovin.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;

/** Hooks: R0 = codecNeedsSetOutputSurfaceWorkaround, a1 = renderOutputBuffer, b1 = renderOutputBufferV21. */
public class MediaCodecVideoRenderer extends MediaCodecRenderer {
    public MediaCodecVideoRenderer(Context context, DefaultMediaCodecAdapterFactory codecAdapterFactory, MediaCodecSelector selector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener) {
        // The adapter factory, handler and event listener are ignored here, so no video events
        // reach a listener, unlike Media3.
        super(com.bitmovin.media3.common.C.TRACK_TYPE_VIDEO, selector, enableDecoderFallback);
    }
    protected boolean R0(String name) { return false; }
    protected void a1(MediaCodecAdapter codec, int index, long presentationTimeUs) { codec.releaseOutputBuffer(index, true); }
    protected void b1(MediaCodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs) { codec.releaseOutputBuffer(index, true); }
}
