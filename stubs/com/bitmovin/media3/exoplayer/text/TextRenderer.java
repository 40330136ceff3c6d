// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.text;

import android.os.Handler;
import android.os.Looper;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.exoplayer.BaseRenderer;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.extractor.text.CuesWithTiming;
import com.bitmovin.media3.extractor.text.SubtitleDecoder;
import com.bitmovin.media3.extractor.text.SubtitleParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the selected text track: its sample is parsed by the decoder that the factory gives for its format, and the
 * output gets the cues active at the engine's position (start <= position < end) each time they change: at once, after
 * a seek, and while playing at each cue's start and end.
 */
public final class TextRenderer extends BaseRenderer {
    public final TextOutput output;
    public final SubtitleDecoderFactory decoderFactory;
    private final Handler handler;
    private final Runnable update = this::update;
    private com.bitmovin.media3.exoplayer.c engine;
    private SampleStream stream;
    private List<CuesWithTiming> cues = Collections.emptyList();
    private List<Cue> shown = Collections.emptyList();
    /** Play, pause, seeks and speed changes move the next cue change. */
    private final Player.Listener timeListener = new Player.Listener() {
        @Override public void j0(boolean isPlaying) { update(); }
        @Override public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { update(); }
        @Override public void onPlaybackParametersChanged(PlaybackParameters parameters) { update(); }
    };

    public TextRenderer(TextOutput output, Looper outputLooper, SubtitleDecoderFactory decoderFactory) {
        super(C.TRACK_TYPE_TEXT);
        this.output = output; this.decoderFactory = decoderFactory;
        this.handler = new Handler(outputLooper);
    }

    @Override public int a(com.bitmovin.media3.common.Format format) { return decoderFactory != null && decoderFactory.supportsFormat(format) ? 4 : super.a(format); }

    /** The engine hands over the stream of this renderer's selection (none: null) and itself, whose position the cues follow. */
    public void setStream(SampleStream stream, ExoTrackSelection selection, com.bitmovin.media3.exoplayer.c engine) {
        if (stream == this.stream) return;
        if (this.engine == null) engine.h(timeListener);
        this.engine = engine;
        this.stream = stream;
        cues = stream == null || stream.sample() == null ? Collections.emptyList() : decode(stream.sample(), selection);
        update();
    }

    private List<CuesWithTiming> decode(byte[] sample, ExoTrackSelection selection) {
        List<CuesWithTiming> out = new ArrayList<>();
        SubtitleDecoder decoder = decoderFactory.createDecoder(selection.o());
        if (decoder instanceof DelegatingSubtitleDecoder) ((DelegatingSubtitleDecoder) decoder).parser.parse(sample, SubtitleParser.OutputOptions.allCues(), out::add);
        return out;
    }

    private void update() {
        handler.removeCallbacks(update);
        long positionUs = engine.q() * 1000;
        List<Cue> now = new ArrayList<>();
        long nextUs = Long.MAX_VALUE;
        for (CuesWithTiming timed : cues) {
            long endUs = timed.endTimeUs == C.TIME_UNSET ? Long.MAX_VALUE : timed.endTimeUs;
            if (timed.startTimeUs <= positionUs && positionUs < endUs) now.addAll(timed.cues);
            nextUs = Math.min(nextUs, timed.startTimeUs > positionUs ? timed.startTimeUs : endUs > positionUs ? endUs : Long.MAX_VALUE);
        }
        if (!now.equals(shown)) {
            shown = now;
            output.onCues(new CueGroup(now, positionUs));
        }
        if (engine.n() && nextUs != Long.MAX_VALUE) handler.postDelayed(update, (long) Math.ceil((nextUs - positionUs) / 1000.0 / engine.d().speed));
    }
}
