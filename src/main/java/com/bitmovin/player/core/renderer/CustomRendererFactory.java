/*
 * Overrides DefaultRenderersFactory methods that either add renderers to an out list or return new
 * renderers, swapping in the custom audio and video renderers and its own metadata and text
 * renderers. Values given to the constructor are kept in fields and read later as these methods
 * run. The two fallback flags replace the flag passed by callers of b and e. The reporting
 * callback and device list go into each renderer made by f and g, and the subtitle factory feeds
 * the text renderer.
 */
package com.bitmovin.player.core.renderer;

import ag.c1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.exoplayer.DefaultRenderersFactory;
import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener;
import com.bitmovin.media3.exoplayer.audio.DefaultAudioSink;
import com.bitmovin.media3.exoplayer.audio.MediaCodecAudioRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;
import com.bitmovin.media3.exoplayer.metadata.MetadataOutput;
import com.bitmovin.media3.exoplayer.metadata.MetadataRenderer;
import com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory;
import com.bitmovin.media3.exoplayer.text.TextOutput;
import com.bitmovin.media3.exoplayer.text.TextRenderer;
import com.bitmovin.media3.exoplayer.video.MediaCodecVideoRenderer;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import com.bitmovin.player.core.metadata.CallbackMetadataDecoderFactory;
import com.bitmovin.player.core.subtitle.CompositeSubtitleDecoderFactory;

import java.util.ArrayList;
import java.util.List;

public final class CustomRendererFactory extends DefaultRenderersFactory {

    public final SubtitleDecoderFactory subtitleDecoderFactory;
    public final InternalRendererReporting internalRendererReporting;
    /**
     * Raw list of DeviceDescription entries, passed by reference to each CustomVideoRenderer,
     * which scans it when super.R0 does not already ask for the surface workaround.
     */
    public final List devicesWithSurfaceWorkaround;
    /**
     * These two flags win over the enableDecoderFallback argument of b and e, which is ignored
     * there.
     */
    public final boolean enableVideoDecoderFallback;
    public final boolean enableAudioDecoderFallback;

    public CustomRendererFactory(Context context,
                                 CompositeSubtitleDecoderFactory subtitleDecoderFactory,
                                 InternalRendererReporting onInternalRendererReporting,
                                 List devicesThatRequireSurfaceWorkaround,
                                 boolean enableVideoDecoderFallback,
                                 boolean enableAudioDecoderFallback) {
        super(context);
        c1.u(context, "context");
        c1.u(onInternalRendererReporting, "onInternalRendererReporting");
        // The composite subtitle factory is kept only as a SubtitleDecoderFactory; d passes it
        // straight to each TextRenderer.
        this.subtitleDecoderFactory = subtitleDecoderFactory;
        this.internalRendererReporting = onInternalRendererReporting;
        this.devicesWithSurfaceWorkaround = devicesThatRequireSurfaceWorkaround;
        this.enableVideoDecoderFallback = enableVideoDecoderFallback;
        this.enableAudioDecoderFallback = enableAudioDecoderFallback;
    }

    @Override
    public final void b(Context context, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, DefaultAudioSink audioSink, Handler eventHandler, AudioRendererEventListener eventListener, ArrayList out) {
        c1.u(context, "context");
        c1.u(mediaCodecSelector, "mediaCodecSelector");
        // The caller's enableDecoderFallback is dropped and the constructor's audio flag is passed
        // up instead, so audio fallback is fixed when the factory is built.
        super.b(context, mediaCodecSelector, this.enableAudioDecoderFallback, audioSink, eventHandler, eventListener, out);
    }

    @Override
    public final void c(Context context, MetadataOutput output, Looper outputLooper, ArrayList out) {
        c1.u(context, "context");
        c1.u(outputLooper, "outputLooper");
        // out.size() is read before the add below, so it equals the index the new MetadataRenderer
        // takes in out: with three renderers already in the list, the handler gets 3 and the
        // renderer lands at index 3.
        MetadataTimeHandler metadataTimeHandler = new MetadataTimeHandler(this, out.size());
        // super.c is not called, so this MetadataRenderer with its callback-based decoder factory
        // is the only renderer this method adds.
        out.add(new MetadataRenderer(output, outputLooper, new CallbackMetadataDecoderFactory(metadataTimeHandler)));
    }

    @Override
    public final void d(Context context, TextOutput output, Looper outputLooper, ArrayList out) {
        c1.u(context, "context");
        c1.u(outputLooper, "outputLooper");
        // Like c, this skips super.d and adds one TextRenderer that decodes through the stored
        // subtitle factory.
        out.add(new TextRenderer(output, outputLooper, this.subtitleDecoderFactory));
    }

    @Override
    public final void e(Context context, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, ArrayList out) {
        c1.u(context, "context");
        c1.u(mediaCodecSelector, "mediaCodecSelector");
        // Same substitution as in b, using the video fallback flag.
        super.e(context, mediaCodecSelector, this.enableVideoDecoderFallback, eventHandler, eventListener, out);
    }

    @Override
    public final MediaCodecAudioRenderer f(Context context, DefaultMediaCodecAdapterFactory codecAdapterFactory, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, Handler eventHandler, AudioRendererEventListener eventListener, DefaultAudioSink audioSink) {
        c1.u(context, "context");
        c1.u(codecAdapterFactory, "codecAdapterFactory");
        c1.u(mediaCodecSelector, "mediaCodecSelector");
        // Each audio renderer gets the factory's reporting callback, so its retry and fallback
        // events reach the same sink as video events.
        return new CustomAudioRenderer(context, codecAdapterFactory, mediaCodecSelector, enableDecoderFallback, eventHandler, eventListener, audioSink, this.internalRendererReporting);
    }

    @Override
    public final MediaCodecVideoRenderer g(Context context, DefaultMediaCodecAdapterFactory codecAdapterFactory, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener) {
        c1.u(context, "context");
        c1.u(codecAdapterFactory, "codecAdapterFactory");
        c1.u(mediaCodecSelector, "mediaCodecSelector");
        // The device list and callback come first here, as the CustomVideoRenderer constructor
        // expects.
        return new CustomVideoRenderer(this.devicesWithSurfaceWorkaround, this.internalRendererReporting, context, codecAdapterFactory, mediaCodecSelector, enableDecoderFallback, eventHandler, eventListener);
    }
}
