// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener;
import com.bitmovin.media3.exoplayer.audio.DefaultAudioSink;
import com.bitmovin.media3.exoplayer.audio.MediaCodecAudioRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;
import com.bitmovin.media3.exoplayer.metadata.MetadataDecoderFactory;
import com.bitmovin.media3.exoplayer.metadata.MetadataOutput;
import com.bitmovin.media3.exoplayer.metadata.MetadataRenderer;
import com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory;
import com.bitmovin.media3.exoplayer.text.TextOutput;
import com.bitmovin.media3.exoplayer.text.TextRenderer;
import com.bitmovin.media3.exoplayer.video.MediaCodecVideoRenderer;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import java.util.ArrayList;

/** Builds video, audio, text and metadata renderers through the overridable builders: e = video, b = audio, d = text, c = metadata; g and f make the codec renderers. */
public class DefaultRenderersFactory implements RenderersFactory {
    public final Context context;
    public final DefaultMediaCodecAdapterFactory codecAdapterFactory;
    public MediaCodecSelector mediaCodecSelector = MediaCodecSelector.DEFAULT;
    public DefaultRenderersFactory(Context context) { this.context = context; this.codecAdapterFactory = new DefaultMediaCodecAdapterFactory(context); }

    /**
     * Only these four renderers are built, unlike media3, which also adds a camera-motion renderer
     * and, when its extension mode allows, extension renderers.
     */
    @Override public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        ArrayList<Renderer> out = new ArrayList<>();
        Looper looper = eventHandler.getLooper();
        e(context, mediaCodecSelector, false, eventHandler, videoListener, out);
        // A bare DefaultAudioSink is passed, whereas media3 builds the sink in buildAudioSink from
        // the context and its float-output and playback-parameter settings.
        b(context, mediaCodecSelector, false, new DefaultAudioSink(), eventHandler, audioListener, out);
        d(context, textOutput, looper, out);
        c(context, metadataOutput, looper, out);
        return out.toArray(new Renderer[0]);
    }
    public void e(Context context, MediaCodecSelector selector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener listener, ArrayList out) {
        out.add(g(context, codecAdapterFactory, selector, enableDecoderFallback, eventHandler, listener));
    }
    public void b(Context context, MediaCodecSelector selector, boolean enableDecoderFallback, DefaultAudioSink audioSink, Handler eventHandler, AudioRendererEventListener listener, ArrayList out) {
        out.add(f(context, codecAdapterFactory, selector, enableDecoderFallback, eventHandler, listener, audioSink));
    }
    public void d(Context context, TextOutput output, Looper outputLooper, ArrayList out) { out.add(new TextRenderer(output, outputLooper, SubtitleDecoderFactory.DEFAULT)); }
    public void c(Context context, MetadataOutput output, Looper outputLooper, ArrayList out) { out.add(new MetadataRenderer(output, outputLooper, MetadataDecoderFactory.DEFAULT)); }
    public MediaCodecVideoRenderer g(Context context, DefaultMediaCodecAdapterFactory factory, MediaCodecSelector selector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener listener) {
        return new MediaCodecVideoRenderer(context, factory, selector, enableDecoderFallback, eventHandler, listener);
    }
    public MediaCodecAudioRenderer f(Context context, DefaultMediaCodecAdapterFactory factory, MediaCodecSelector selector, boolean enableDecoderFallback, Handler eventHandler, AudioRendererEventListener listener, DefaultAudioSink audioSink) {
        return new MediaCodecAudioRenderer(context, factory, selector, enableDecoderFallback, eventHandler, listener, audioSink);
    }
}
