/*
 * Exercises the engine wrapper and two of its helpers under Robolectric. newPlayer builds an
 * ExoPlayerImpl whose store holds the given BufferConfig2 and which shares the class's
 * RendererReportProcessor; that processor reports through DefaultPlayerErrorSink into emitter. The
 * tests cover the starting volume, preparing, playing and releasing a local file, which decoder
 * retry reports become warnings, and the order in which SoftwarePriorityMediaCodecSelector returns
 * decoders.
 */
package com.bitmovin.player.core.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.FileDataSource;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollector;
import com.bitmovin.player.core.analytics.ReadingPeriodTrackerImpl;
import com.bitmovin.player.core.errors.DefaultPlayerErrorSink;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.http.ConfiguredBandwidthMeter;
import com.bitmovin.player.core.renderer.RendererEvent;
import com.bitmovin.player.core.selection.FilteredAdaptiveTrackSelection;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vo.q_2;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerImplTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
    private final ScopeProviderImpl scopes = new ScopeProviderImpl();
    /**
     * Every player that newPlayer builds shares this one processor, and so does the retry test, so
     * its warnings land on emitter.
     */
    private final RendererReportProcessor processor = new RendererReportProcessor(scopes,
            new ReadingPeriodAnalyticsCollector(new ReadingPeriodTrackerImpl()), new DefaultPlayerErrorSink(app, emitter));

    private ExoPlayerImpl newPlayer(BufferConfig2 volume) {
        PlayerConfig config = new PlayerConfig();
        // The BufferConfig2 passed in seeds the store, and the wrapper takes its starting volume
        // from it.
        PlayerStore store = new PlayerStore(new DefaultStore(), new SourceStateReducer(new MutableStateHolder<>(volume)));
        return new ExoPlayerImpl(app, store, scopes,
                new PlayerTrackSelector(app, new FilteredAdaptiveTrackSelection.FilteredTrackSelectionFactory(config), config),
                new GatedLoadControl(), new ReadingPeriodAnalyticsCollector(new ReadingPeriodTrackerImpl()), processor,
                new ConfiguredBandwidthMeter(), new ExoPlayerConfig(false, Collections.emptyList(), false, true, true, false, false));
    }

    @Test
    public void theWrapperStartsAtTheStoredVolumeAndPlaysAndSeeksALocalFile() throws Exception {
        ExoPlayerImpl player = newPlayer(new BufferConfig2(80, false));
        // 80 divided by 100 gives the engine volume 0.8.
        assertEquals(0.8f, player.player.getVolume(), 1e-6);

        File file = File.createTempFile("clip", ".mp4");
        Files.write(file.toPath(), new byte[4096]);
        // The player finds its source by the item's tag.
        MediaItem item = new MediaItem.Builder().setUri(Uri.fromFile(file)).setTag("source-1").build();
        ArrayList sources = new ArrayList<>(List.of(new ProgressiveMediaSource.Factory(new FileDataSource.Factory()).createMediaSource(item)));
        player.setMediaSources(sources, true);
        player.prepare();
        // Idling runs the preparation work posted to the main looper before the state is read; 3
        // is media3's ready state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, player.getPlaybackState());

        player.setPlayWhenReady(true);
        assertTrue(player.isPlaying());
        player.seekToPosition(0);
        player.stop();
        assertFalse(player.isPlaying());
        player.release();
        // After release, listeners are no longer taken.
        player.addPlayerListener(new NoOpPlayerListener() { });
        assertTrue(player.playerListeners.isEmpty());
        // With the second flag set, the same level of 80 starts the wrapper at volume 0.
        assertEquals(0f, newPlayer(new BufferConfig2(80, true)).player.getVolume(), 0f);
    }

    @Test
    public void decoderRetriesOfAudioOrVideoBecomeWarningsAndOtherTracksAreDropped() {
        List<String> warnings = new ArrayList<>();
        emitter.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.Warning.class), event -> { warnings.add(event.message); return Unit.INSTANCE; });
        MediaCodecInfo codec = new MediaCodecInfo("c2.test.decoder", "video/avc", "video/avc", false, false, true, false);

        // The two reports carry the same codec and differ only in their first argument: the report
        // with 2 gives the single warning, and the report with 3 gives none.
        processor.report(2, new RendererEvent.DecoderInitRetry(codec));
        processor.report(3, new RendererEvent.DecoderInitRetry(codec));
        // Warnings pass through the main-looper handler, so the looper is idled before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // The message gives the decoder kind and the codec name, then a newline and the retry
        // note.
        assertEquals(List.of("Decoder init of video decoder c2.test.decoder failed.\nRetry initialization."), warnings);
    }

    @Test
    public void theSelectorForPreferredSoftwareDecodingRanksSoftwareOnlyDecodersFirst() throws Exception {
        MediaCodecInfo hardware = new MediaCodecInfo("c2.vendor.avc.decoder", "video/avc", "video/avc", false, false, true, false);
        MediaCodecInfo software = new MediaCodecInfo("c2.android.avc.decoder", "video/avc", "video/avc", false, false, false, true);
        SoftwarePriorityMediaCodecSelector selector = new SoftwarePriorityMediaCodecSelector();
        // The stand-in engine lists no platform decoders, so the selector is given the device's list, hardware first.
        Field provider = SoftwarePriorityMediaCodecSelector.class.getField("codecInfoProvider");
        provider.setAccessible(true);
        provider.set(selector, (q_2<Object, Object, Object, Object>) (mimeType, secure, tunneling) -> List.of(hardware, software));

        // The provider listed the hardware decoder first, yet the selector puts the software-only
        // decoder ahead of it.
        assertEquals(List.of(software, hardware), selector.getDecoderInfos("video/avc", false, false));
    }
}
