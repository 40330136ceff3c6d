/*
 * Loads IMA ads for scheduled ad items and hosts their views. Each loadAd builds a request from
 * the item's current source and picks an audio or video display container by whether a view group
 * is attached. It then creates a fresh loader with the controller's SDK settings, attaches the two
 * shared listeners, records the loader in adsLoaders and with the scheduler, and submits the
 * request. removeLoader undoes the listener wiring for one item and reset does it for all.
 * setViewGroup moves the single ad frame layout between containers, and release combines reset
 * with detaching the frame.
 */
package com.bitmovin.player.core.ima;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.CompanionAdContainer;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdErrorListener;
import com.bitmovin.player.core.ads.AdLoader;
import com.bitmovin.player.core.ads.AdState;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.ads.ViewAttachable;
import com.bitmovin.player.core.api.ComponentHolder;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.sources.TimeUnits;
import com.bitmovin.player.core.store.PlayerStore2;
import com.google.ads.interactivemedia.v3.impl.ImaSdkSettingsImpl;
import com.google.ads.interactivemedia.v3.impl.data.zzby;
import com.google.ads.interactivemedia.v3.internal.zzec;
import com.google.ads.interactivemedia.v3.internal.zzel;
import com.google.ads.interactivemedia.v3.internal.zzqh;
import com.google.ads.interactivemedia.v3.internal.zztb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import ads.AdsManagerLoadedHandler;
import ads.ImaAdsEventListener;
import ads.TimestampedAdItem;
import kotlin.collections.CollectionsKt;
import imasdk.ImaFactory;
import kotlin.Lazy;
import runtime.Intrinsics;

public final class ImaAdsController implements AdLoader, ViewAttachable {
    public final Context context;
    public final PlayerStore2 player;
    public final EventEmitter2 eventEmitter;
    public final InternalAdConfig adConfig;
    public final LiveTimeline adItemFactory;
    public final ComponentHolder adsPlayer;
    public final AdsPlaceholder adContainerFactory;
    public final ImaAdEventRelayProvider adsConfig;
    public final ImaAdsBridge scheduler;
    public AdErrorListener errorListener;
    public final ImaSdkSettingsImpl imaSettings;
    public ViewGroup adContainer;
    /**
     * Created once; setViewGroup moves it between containers, and loadAd passes it to the video
     * display container.
     */
    public final FrameLayout adContainerLayout;
    /**
     * Keyed by the TimestampedAdItem wrapper made in each loadAd, so each call adds its own entry;
     * removeLoader takes entries out.
     */
    public final LinkedHashMap adsLoaders = new LinkedHashMap();
    /**
     * These two listener instances are shared by every loader created here, and removeLoader
     * detaches these same objects.
     */
    public final AdsManagerLoadedHandler loaderListener = new AdsManagerLoadedHandler(this);
    public final ImaAdsEventListener adBreakListener = new ImaAdsEventListener(this, 1);
    public final androidx.core.view.inputmethod.a_2 adErrorListener;

    public ImaAdsController(Context context, PlayerStore2 player, EventEmitter2 eventEmitter, InternalAdConfig adConfig, LiveTimeline adItemFactory, ComponentHolder adsPlayer, AdsPlaceholder adContainerFactory, ViewGroup viewGroup, ImaAdEventRelayProvider adsConfig, ImaAdsBridge scheduler) {
        this.context = context;
        this.player = player;
        this.eventEmitter = eventEmitter;
        this.adConfig = adConfig;
        this.adItemFactory = adItemFactory;
        this.adsPlayer = adsPlayer;
        this.adContainerFactory = adContainerFactory;
        this.adContainer = viewGroup;
        this.adsConfig = adsConfig;
        this.scheduler = scheduler;
        FrameLayout frameLayout = new FrameLayout(context);
        // -1 is MATCH_PARENT, so the frame fills whichever container it joins.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.adContainerLayout = frameLayout;
        this.adErrorListener = new androidx.core.view.inputmethod.a_2(this, 20);
        // adContainer already holds viewGroup, so this attaches the frame to the initial
        // container, or to nothing when that is null.
        setViewGroup(this.adContainer);
        ImaFactory.getInstance().getClass();
        ImaSdkSettingsImpl imaSdkSettingsImpl = new ImaSdkSettingsImpl();
        BeforeInitializationCallback beforeInitializationCallback = adConfig.imaConfig.beforeInitialization;
        // The caller's callback runs first, so the four settings below override any values it set
        // for them.
        if (beforeInitializationCallback != null) {
            beforeInitializationCallback.beforeInitialization(imaSdkSettingsImpl);
        }
        imaSdkSettingsImpl.setPlayerType("bitmovin-player-android");
        imaSdkSettingsImpl.setPlayerVersion("3.82.0");
        // Ad breaks are not played automatically by the SDK.
        imaSdkSettingsImpl.setAutoPlayAdBreaks(false);
        imaSdkSettingsImpl.setDebugMode(false);
        this.imaSettings = imaSdkSettingsImpl;
    }

    /**
     * Drops the loader stored for this item and detaches both shared listeners from it; an unknown
     * item changes nothing.
     */
    public final void removeLoader(TimestampedAdItem timestampedAdItem) {
        com.google.ads.interactivemedia.v3.impl.j0 adsLoader = (com.google.ads.interactivemedia.v3.impl.j0) this.adsLoaders.remove(timestampedAdItem);
        if (adsLoader != null) {
            List<Object> list = adsLoader.e.y;
            ImaAdsEventListener imaAdsEventListener = this.adBreakListener;
            list.remove(imaAdsEventListener);
            AdsManagerLoadedHandler loaderListener = this.loaderListener;
            adsLoader.f.remove(loaderListener);
            Objects.toString(timestampedAdItem.adItem.adItem);
        }
    }

    @Override
    public final void loadAd(ScheduledAdItem scheduledAdItem) {
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        scheduledAdItem.setState(AdState.LOADING);
        TimestampedAdItem timestampedAdItem = new TimestampedAdItem(scheduledAdItem);
        ImaFactory.getInstance().getClass();
        com.google.ads.interactivemedia.v3.impl.a_2 adsRequest = new com.google.ads.interactivemedia.v3.impl.a_2();
        // The source is chosen by the item's index into adItem.sources.
        AdSource adSource = scheduledAdItem.adItem.sources[scheduledAdItem.index];
        adsRequest.a = adSource.tag;
        adsRequest.g = timestampedAdItem;
        adsRequest.b = this.adErrorListener;
        adsRequest.f = (float) TimeUnits.secondsToMillis(adSource.vastLoadTimeout);
        Lazy logger = ImaAdsLog.logger;
        // A new AdBreakConfig2 replaces the item's adConfig and is also the payload of the
        // AdManifestLoad event.
        AdBreakConfig2 adBreakConfig = (AdBreakConfig2) (scheduledAdItem.adConfig = new AdBreakConfig2(scheduledAdItem, null));
        this.eventEmitter.emit(new PlayerEvent.AdManifestLoad(adBreakConfig, null));
        ViewGroup viewGroup = this.adContainer;
        ComponentHolder componentHolder = this.adsPlayer;
        com.google.ads.interactivemedia.v3.impl.d displayContainer;
        // With no view group the container is an m0_2 built on the context; otherwise it is a b0_2
        // built on the frame layout, and the Info event states which.
        if (viewGroup == null) {
            this.eventEmitter.emit(new PlayerEvent.Info("Prepare IMA for audio ads"));
            Context context = this.context;
            context.getClass();
            componentHolder.getClass();
            displayContainer = new com.google.ads.interactivemedia.v3.impl.m0_2(context, componentHolder);
        } else {
            this.eventEmitter.emit(new PlayerEvent.Info("Prepare IMA for video ads"));
            FrameLayout frameLayout = this.adContainerLayout;
            frameLayout.getClass();
            componentHolder.getClass();
            displayContainer = new com.google.ads.interactivemedia.v3.impl.b0_2(frameLayout, componentHolder);
        }
        // When companionAdContainers is null, slot setup is skipped and displayContainer.b is not
        // set here.
        Iterable iterable = this.adConfig.companionAdContainers;
        if (iterable != null) {
            List companionSlots = new ArrayList();
            // Produces one slot per configured container, with its view and size; an empty list
            // gives no slots.
            for (Object obj : iterable) {
                ImaFactory.getInstance().getClass();
                com.google.ads.interactivemedia.v3.impl.f_2 companionSlot = new com.google.ads.interactivemedia.v3.impl.f_2();
                CompanionAdContainer companionAdContainer = (CompanionAdContainer) obj;
                companionSlot.c = companionAdContainer.container;
                companionSlot.a = companionAdContainer.width;
                companionSlot.b = companionAdContainer.height;
                companionSlots.add(companionSlot);
            }
            zzqh slotsBuilder = new zzqh();
            for (Object obj2 : companionSlots) {
                com.google.ads.interactivemedia.v3.impl.f_2 companionSlot2 = (com.google.ads.interactivemedia.v3.impl.f_2) obj2;
                if (companionSlot2 != null) {
                    // Names use the static counter e on d, shared across all calls, so they keep
                    // growing, e.g. compSlot_N then compSlot_N+1.
                    slotsBuilder.a("compSlot_" + com.google.ads.interactivemedia.v3.impl.d.e++, companionSlot2);
                }
            }
            displayContainer.b = slotsBuilder.b();
        }
        ImaFactory imaFactory = ImaFactory.getInstance();
        Context context2 = this.context;
        ImaSdkSettingsImpl imaSdkSettingsImpl = this.imaSettings;
        imaFactory.getClass();
        ExecutorService executorService = ImaFactory.getExecutorService();
        zzec constructorEvents = new zzec();
        constructorEvents.a(zzby.EVENT_NATIVE_API_ADSLOADER_CONSTRUCTOR_START);
        // Uses j_2.b when debug mode is on, else j_2.a; the constructor sets debug mode to false
        // after the callback.
        Uri uri = imaSdkSettingsImpl != null && imaSdkSettingsImpl.isDebugMode() ? com.google.ads.interactivemedia.v3.impl.j_2.b : com.google.ads.interactivemedia.v3.impl.j_2.a;
        com.google.ads.interactivemedia.v3.impl.j0 adsLoader = new com.google.ads.interactivemedia.v3.impl.j0(context2, uri, imaSdkSettingsImpl, displayContainer, constructorEvents, executorService);
        adsLoader.b();
        constructorEvents.a(zzby.EVENT_NATIVE_API_ADSLOADER_CONSTRUCTOR_END);
        List list = (List) adsLoader.e.y;
        ImaAdsEventListener imaAdsEventListener = this.adBreakListener;
        // The listeners and map entries are in place before the request task is handed over below,
        // so they are already attached whenever the request finishes.
        list.add(imaAdsEventListener);
        AdsManagerLoadedHandler loaderListener = this.loaderListener;
        adsLoader.f.add(loaderListener);
        this.adsLoaders.put(timestampedAdItem, adsLoader);
        // The scheduler gets the same loader under the ScheduledAdItem, while adsLoaders keys it
        // by the wrapper.
        this.scheduler.registerLoader(scheduledAdItem, adsLoader);
        // paused is true only when a view group exists, which is the video branch above.
        scheduledAdItem.paused = this.adContainer != null;
        String requestId = adsLoader.h();
        zzel eventLogger = adsLoader.p;
        // The start and end log entries share the request id and bracket the hand-off of the
        // request task.
        eventLogger.c(zzby.EVENT_NATIVE_API_ADSLOADER_REQUEST_START, requestId);
        android.support.v4.media.h_2 requestTask = new android.support.v4.media.h_2(adsLoader, adsRequest, requestId, 8);
        zztb requestExecutor = adsLoader.o;
        adsLoader.b.c(requestTask, requestExecutor);
        eventLogger.c(zzby.EVENT_NATIVE_API_ADSLOADER_REQUEST_END, requestId);
        String string = "request ad: " + adsRequest.a + " " + scheduledAdItem;
        ((org.slf4j.Logger) ImaAdsLog.logger.getValue()).debug(string);
    }

    @Override
    public final void setErrorListener(AdErrorListener adErrorListener) {
        this.errorListener = adErrorListener;
    }

    @Override
    public final void reset() {
        // Copies the keys to a list first, because removeLoader removes from adsLoaders and
        // iterating the live key set would throw ConcurrentModificationException.
        Iterator it = CollectionsKt.toList(this.adsLoaders.keySet()).iterator();
        while (it.hasNext()) {
            removeLoader((TimestampedAdItem) it.next());
        }
    }

    /**
     * Detaches the frame from the old container before attaching it to the new one, since an
     * Android view can have only one parent; null just detaches.
     */
    @Override
    public final void setViewGroup(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = this.adContainer;
        FrameLayout frameLayout = this.adContainerLayout;
        if (viewGroup2 != null) {
            viewGroup2.removeView(frameLayout);
        }
        this.adContainer = viewGroup;
        if (viewGroup != null) {
            viewGroup.addView(frameLayout);
        }
    }

    /**
     * Drops every loader, then detaches the frame so no container keeps it.
     */
    @Override
    public final void release() {
        reset();
        setViewGroup(null);
    }
}
