/*
 * Checks that SourceMediaSourceFactory picks the media source class by source type. An HLS, a DASH
 * and a progressive config are each built once, and the simple class name of the wrapped media
 * source is recorded. The component provider comes from h_2's get(), and a fresh factory is made
 * for each URL. The store, data source holders, subtitle list creator and component provider are
 * shared by all three factories. The proxy helper answers one named method and returns null for
 * every other.
 */
package com.bitmovin.player.core.source2;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.dash.ClockTimeSource;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.filter.DownloadQualityTracker;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.source.MediaSourceWrapper;
import com.bitmovin.player.core.source.SourceEventListener;
import com.bitmovin.player.core.source.TrackTypeLoaderFactory;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceState;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.store.SourceStore;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A source's media source comes from the engine factory of its type (the per-source graph's h_2 and i_2). */
@RunWith(RobolectricTestRunner.class)
public class SourceMediaSourceFactoryTest {

    @Test
    public void eachSourceTypeGetsTheFactoryOfItsType() {
        PlayerConfig playerConfig = new PlayerConfig();
        PlayerConfigService configService = proxy(PlayerConfigService.class, "getPlayerConfig", playerConfig);
        // The result of get() is cast to ComponentProvider, so any other type fails here with
        // ClassCastException before a factory is built.
        ComponentProvider factories = (ComponentProvider) new h_2(eo.d.a(configService), eo.d.a(new SourceLiveConfig()),
                eo.d.a(new ClockTimeSource(null)), eo.d.a(new TrackTypeLoaderFactory(configService)), eo.d.a(new BaseUrlExclusionList()),
                eo.d.a(null)).get();
        SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0))),
                new SourceState("s1"));
        // Both holder slots get this factory, whose createDataSource returns null.
        DataSource.Factory data = () -> null;
        // Only l on b_2 is answered, always with the same holder; any other call on it returns
        // null.
        b_2 holders = proxy(b_2.class, "l", new DataSourceFactoryHolder(data, data, null));
        // Every createSourceList call returns an empty list, so the factory is given no subtitle
        // sources.
        SourceListCreator noSubtitles = proxy(SourceListCreator.class, "createSourceList", new ArrayList<>());

        List<String> built = new ArrayList<>();
        for (String url : Arrays.asList("http://127.0.0.1/a.m3u8", "http://127.0.0.1/a.mpd", "http://127.0.0.1/a.mp4")) {
            // The type comes from the URL ending: m3u8 gives Hls, mpd gives Dash, anything else
            // Progressive, so a.mp4 fails both tests and becomes Progressive.
            SourceConfig config = new SourceConfig(url, url.endsWith("m3u8") ? SourceType.Hls : url.endsWith("mpd") ? SourceType.Dash : SourceType.Progressive);
            // Answers getConfig with this iteration's config, getId with "s1" and getTimeService
            // with a SourceErrorSink proxy, and returns null for every other method.
            PlayerSource source = (PlayerSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlayerSource.class},
                    (p, m, a) -> m.getName().equals("getConfig") ? config : m.getName().equals("getId") ? "s1"
                            : m.getName().equals("getTimeService") ? proxy(SourceErrorSink.class, "", null) : null);
            SourceMediaSourceFactory factory = new SourceMediaSourceFactory("s1", playerConfig, new Handler(Looper.getMainLooper()),
                    proxy(SourceProvider.class, "getSourceById", source), proxy(SourceEventListener.class, "", null), holders, factories,
                    noSubtitles, new DownloadQualityTracker("s1", store, new MainEventEmitter(new Handler(Looper.getMainLooper()))), store);
            // createMediaSource(null) returns a MediaSourceWrapper, whose mediaSource field holds
            // the type-specific source that is named here.
            built.add(((MediaSourceWrapper) factory.createMediaSource(null)).mediaSource.getClass().getSimpleName());
        }

        // The names follow the URL order: HLS, then DASH, then progressive.
        assertEquals(Arrays.asList("CustomHlsMediaSource", "PlayerDashMediaSource", "CustomProgressiveMediaSource"), built);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, String method, Object answer) {
        // Returns the fixed answer for the named method and null otherwise; a null reply to a
        // method returning a primitive makes Proxy throw NullPointerException.
        return (T) Proxy.newProxyInstance(SourceMediaSourceFactoryTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getName().equals(method) ? answer : null);
    }
}
