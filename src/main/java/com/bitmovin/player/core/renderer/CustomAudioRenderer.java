/*
 * Extends the media3 MediaCodecAudioRenderer so that decoder setup trouble is passed to an
 * InternalRendererReporting callback given at construction. The constructor hands its other
 * arguments to the base renderer and keeps the callback. The A0 and s0 overrides then build
 * RendererEvent values and report them, so the callback hears of decoder retries and of fallbacks
 * to another decoder.
 */
package com.bitmovin.player.core.renderer;

import ag.c1;

import android.content.Context;
import android.os.Handler;

import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener;
import com.bitmovin.media3.exoplayer.audio.DefaultAudioSink;
import com.bitmovin.media3.exoplayer.audio.MediaCodecAudioRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;

public final class CustomAudioRenderer extends MediaCodecAudioRenderer {

    /**
     * Receives every event this renderer reports; CustomRendererFactory passes its one callback
     * instance to both its audio and its video renderers.
     */
    public final InternalRendererReporting internalRendererReporting;

    public CustomAudioRenderer(Context context,
                               DefaultMediaCodecAdapterFactory codecAdapterFactory,
                               MediaCodecSelector mediaCodecSelector,
                               boolean enableDecoderFallback,
                               Handler eventHandler,
                               AudioRendererEventListener eventListener,
                               DefaultAudioSink audioSink,
                               InternalRendererReporting onInternalRendererReporting) {
        super(context, codecAdapterFactory, mediaCodecSelector, enableDecoderFallback, eventHandler, eventListener, audioSink);
        c1.u(context, "context");
        c1.u(codecAdapterFactory, "codecAdapterFactory");
        c1.u(mediaCodecSelector, "mediaCodecSelector");
        c1.u(onInternalRendererReporting, "onInternalRendererReporting");
        this.internalRendererReporting = onInternalRendererReporting;
    }

    @Override
    public final void A0(MediaCodecInfo codecInfo) {
        // Each call makes a new DecoderInitRetry that carries codecInfo as given, with no check on
        // it.
        RendererEvent.DecoderInitRetry decoderInitRetry = new RendererEvent.DecoderInitRetry(codecInfo);
        this.internalRendererReporting.report(y, decoderInitRetry);
    }

    @Override
    public final void s0(MediaCodecInfo audioCodecInfo, MediaCodecRenderer.DecoderInitializationException previousDecoderInitializationException, MediaCodecInfo fallbackMediaCodecInfo) {
        previousDecoderInitializationException.getMessage();
        // With no fallback decoder nothing is reported, so a null fallback never reaches the
        // DecoderInitFallback constructor; otherwise the event records the decoder that failed,
        // its exception and the one tried next.
        if (fallbackMediaCodecInfo != null) {
            RendererEvent.DecoderInitFallback decoderInitFallback = new RendererEvent.DecoderInitFallback(audioCodecInfo, previousDecoderInitializationException, fallbackMediaCodecInfo);
            this.internalRendererReporting.report(y, decoderInitFallback);
        }
    }
}
