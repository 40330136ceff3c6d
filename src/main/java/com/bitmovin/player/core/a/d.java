/*
 * Dependency-injection factory that yields a new DefaultPlayer each time get() is called. The
 * nineteen providers are captured once, in constructor order, into fields a through s; get() then
 * asks each one for its instance, casts it to the type DefaultPlayer expects and passes them on in
 * that same order. Neither the constructor nor the static a() checks anything, so a provider that
 * yields the wrong type only fails at get() with a ClassCastException.
 */
package com.bitmovin.player.core.a;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.ads.ViewGroupHolder;
import com.bitmovin.player.core.cast.CastReconnector;
import com.bitmovin.player.core.cast.RemoteControlHolder;
import com.bitmovin.player.core.cast.CastSessionRegistration;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.StoreEventObserver;
import com.bitmovin.player.core.store.BufferStore;

import javax.inject.Provider;

public final class d implements eo.c {
  /**
   * Fields a to s map one-to-one onto the constructor parameters in declaration order; get()
   * relies on that mapping, so reordering fields, parameters or assignments without also
   * reordering get() hands DefaultPlayer the wrong dependency.
   */
  public final Provider a;

  public final Provider b;

  public final Provider c;

  public final Provider d;

  public final Provider e;

  public final Provider f;

  public final Provider g;

  public final Provider h;

  public final Provider i;

  public final Provider j;

  public final Provider k;

  public final Provider l;

  public final Provider m;

  public final Provider n;

  public final Provider o;

  public final Provider p;

  public final Provider q;

  public final Provider r;

  public final Provider s;

  /**
   * Parameters are declared as eo.f_2 but stored in raw Provider fields, so eo.f_2 must be
   * assignable to Provider for this to compile.
   */
  public d(
      final eo.f_2 configProvider,
      final eo.f_2 handlerProvider,
      final eo.f_2 eventEmitterProvider,
      final eo.f_2 sourceStoreProvider,
      final eo.f_2 configServiceProvider,
      final eo.f_2 playerProvider,
      final eo.f_2 mediaProvider,
      final eo.f_2 bufferApiProvider,
      final eo.f_2 exoPlayerProvider,
      final eo.f_2 trackProvider,
      final eo.f_2 sourceProvider,
      final eo.f_2 timelineProvider,
      final eo.f_2 vrApiProvider,
      final eo.f_2 analyticsProvider,
      final eo.f_2 metadataProvider,
      final eo.f_2 adProvider,
      final eo.f_2 stateProvider,
      final eo.f_2 qualityProvider,
      final eo.f_2 adaptationProvider) {
    this.a = configProvider;
    this.b = handlerProvider;
    this.c = eventEmitterProvider;
    this.d = sourceStoreProvider;
    this.e = configServiceProvider;
    this.f = playerProvider;
    this.g = mediaProvider;
    this.h = bufferApiProvider;
    this.i = exoPlayerProvider;
    this.j = trackProvider;
    this.k = sourceProvider;
    this.l = timelineProvider;
    this.m = vrApiProvider;
    this.n = analyticsProvider;
    this.o = metadataProvider;
    this.p = adProvider;
    this.q = stateProvider;
    this.r = qualityProvider;
    this.s = adaptationProvider;
  }

  /**
   * Static creation helper that forwards all nineteen providers unchanged and in the same order to
   * the constructor; it adds no caching, so each call yields a distinct factory.
   */
  public static d a(final eo.f_2 configProvider,
      final eo.f_2 handlerProvider,
      final eo.f_2 eventEmitterProvider,
      final eo.f_2 sourceStoreProvider,
      final eo.f_2 configServiceProvider,
      final eo.f_2 playerProvider,
      final eo.f_2 mediaProvider,
      final eo.f_2 bufferApiProvider,
      final eo.f_2 exoPlayerProvider,
      final eo.f_2 trackProvider,
      final eo.f_2 sourceProvider,
      final eo.f_2 timelineProvider,
      final eo.f_2 vrApiProvider,
      final eo.f_2 analyticsProvider,
      final eo.f_2 metadataProvider,
      final eo.f_2 adProvider,
      final eo.f_2 stateProvider,
      final eo.f_2 qualityProvider,
      final eo.f_2 adaptationProvider) {
    return new d(configProvider, handlerProvider, eventEmitterProvider,
        sourceStoreProvider, configServiceProvider,
        playerProvider, mediaProvider, bufferApiProvider, exoPlayerProvider, trackProvider,
        sourceProvider, timelineProvider, vrApiProvider, analyticsProvider, metadataProvider,
        adProvider, stateProvider, qualityProvider, adaptationProvider);
  }

  /**
   * Each call resolves every provider again and builds a fresh DefaultPlayer, so whether
   * dependencies are shared between players depends only on how each provider scopes its instance.
   */
  @Override
  public final Object get() {
    final PlayerConfig config = (PlayerConfig) a.get();
    final Handler handler = (Handler) b.get();
    final EventEmitter2 eventEmitter = (EventEmitter2) c.get();
    final BufferStore sourceStore = (BufferStore) d.get();
    final PlayerConfigService configService = (PlayerConfigService) e.get();
    // Local names follow the constructor parameters rather than the types: player holds a
    // PlayerErrorSink, media a LicenseValidator, track a ClockSource and timeline a
    // DrmSessionManagerCache, so go by the cast type when tracing a dependency.
    final com.bitmovin.player.core.errors.PlayerErrorSink player = (com.bitmovin.player.core.errors.PlayerErrorSink) f.get();
    final com.bitmovin.player.core.license.LicenseValidator media = (com.bitmovin.player.core.license.LicenseValidator) g.get();
    final BufferApi bufferApi = (BufferApi) h.get();
    final com.bitmovin.player.core.exoplayer.PlayerEngine exoPlayer = (com.bitmovin.player.core.exoplayer.PlayerEngine) i.get();
    final com.bitmovin.player.core.clock.ClockSource track = (com.bitmovin.player.core.clock.ClockSource) j.get();
    final StoreEventObserver source = (StoreEventObserver) k.get();
    final com.bitmovin.player.core.drm3.DrmSessionManagerCache timeline = (com.bitmovin.player.core.drm3.DrmSessionManagerCache) l.get();
    final VrApi vrApi = (VrApi) m.get();
    final com.bitmovin.player.core.playlist.EventSeekHandler analytics = (com.bitmovin.player.core.playlist.EventSeekHandler) n.get();
    final com.bitmovin.player.core.lowlatency.LowLatencyEventApi metadata = (com.bitmovin.player.core.lowlatency.LowLatencyEventApi) o.get();
    final ViewGroupHolder ad = (ViewGroupHolder) p.get();
    final CastReconnector state = (CastReconnector) q.get();
    final RemoteControlHolder quality = (RemoteControlHolder) r.get();
    final CastSessionRegistration adaptation = (CastSessionRegistration) s.get();
    // Values are passed in the order they were fetched, so the first provider given to the factory
    // supplies DefaultPlayer's first argument, the second its second, and so on through s.
    return new com.bitmovin.player.core.api.DefaultPlayer(config, handler, eventEmitter,
        sourceStore, configService, player,
        media, bufferApi, exoPlayer, track,
        source, timeline, vrApi,
        analytics, metadata, ad,
        state, quality, adaptation);
  }
}
