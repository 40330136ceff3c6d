/*
 * Groups the ad components that are built together so they can be torn down as one: ad video
 * player, view handler, ad player, loader, scheduler, playback tracker and advertising factory.
 * dispose destroys or releases each of them in a fixed order. equals, hashCode and toString treat
 * the bundle as a value over all seven fields.
 */
package com.bitmovin.player.core.ads;

import ag.c1;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.tracking.PlaybackTracker;

import org.jetbrains.annotations.NotNull;

public final class LazyAdvertisingBundle implements Disposable {
    @NotNull
    public final e_2 adVideoPlayer;

    @NotNull
    public final AdVideoView adViewHandler;

    @NotNull
    public final AdPlayer adPlayer;

    @NotNull
    public final AdLoader adLoader;

    @NotNull
    public final AdScheduler adScheduler;

    /**
     * Tracker disposed after the ad player, loader and scheduler have been released.
     */
    @NotNull
    public final PlaybackTracker adPlayerTrackingEventTranslator;

    @NotNull
    public final AdvertisingFactory advertisingFactory;

    public LazyAdvertisingBundle(@NotNull e_2 adVideoPlayer, @NotNull AdVideoView adViewHandler, @NotNull AdPlayer adPlayer, @NotNull AdLoader adLoader, @NotNull AdScheduler adScheduler, @NotNull PlaybackTracker adPlayerTrackingEventTranslator, @NotNull AdvertisingFactory advertisingFactory) {

        // Every argument is annotated NotNull and is passed to c1.u under its parameter name
        // before being stored.
        c1.u(adVideoPlayer, "adVideoPlayer");
        c1.u(adViewHandler, "adViewHandler");
        c1.u(adPlayer, "adPlayer");
        c1.u(adLoader, "adLoader");
        c1.u(adScheduler, "adScheduler");
        c1.u(adPlayerTrackingEventTranslator, "adPlayerTrackingEventTranslator");
        c1.u(advertisingFactory, "advertisingFactory");

        this.adVideoPlayer = adVideoPlayer;
        this.adViewHandler = adViewHandler;
        this.adPlayer = adPlayer;
        this.adLoader = adLoader;
        this.adScheduler = adScheduler;
        this.adPlayerTrackingEventTranslator = adPlayerTrackingEventTranslator;
        this.advertisingFactory = advertisingFactory;
    }

    @Override
    public void dispose() {
        PlaybackTracker playbackTracker;
        AdVideoView adVideoView;

        // The ad video player is destroyed and the view disposed before the ad player, loader and
        // scheduler are released, and the tracker and factory go last. An exception from any step
        // skips every later one.
        this.adVideoPlayer.destroy();
        adVideoView = this.adViewHandler;
        adVideoView.dispose();

        this.adPlayer.release();
        this.adLoader.release();
        this.adScheduler.release();

        playbackTracker = this.adPlayerTrackingEventTranslator;
        playbackTracker.dispose();

        AdvertisingFactory advertisingFactory = this.advertisingFactory;
        advertisingFactory.dispose();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyAdvertisingBundle)) {
            return false;
        }

        LazyAdvertisingBundle other = (LazyAdvertisingBundle) obj;

        // All seven fields must match, each compared with c1.k in declaration order; the first
        // mismatch short-circuits to false.
        return c1.k(this.adVideoPlayer, other.adVideoPlayer) 
                && c1.k(this.adViewHandler, other.adViewHandler) 
                && c1.k(this.adPlayer, other.adPlayer) 
                && c1.k(this.adLoader, other.adLoader) 
                && c1.k(this.adScheduler, other.adScheduler)
                && c1.k(this.adPlayerTrackingEventTranslator, other.adPlayerTrackingEventTranslator) 
                && c1.k(this.advertisingFactory, other.advertisingFactory);
    }

    @Override
    public int hashCode() {
        // Folds field hashes in declaration order, multiplying by 31 between fields and adding the
        // last one unscaled. For example, if every field hash is 1, the steps give 31, 992, 30783,
        // 954304, 29583455 and 917087136, and the result is 917087137.
        int result = this.adVideoPlayer.hashCode() * 31;
        result = (this.adViewHandler.hashCode() + result) * 31;
        result = (this.adPlayer.hashCode() + result) * 31;
        result = (this.adLoader.hashCode() + result) * 31;
        result = (this.adScheduler.hashCode() + result) * 31;
        result = (this.adPlayerTrackingEventTranslator.hashCode() + result) * 31;

        return this.advertisingFactory.hashCode() + result;
    }

    @Override
    public String toString() {
        return "LazyAdvertisingBundle(adVideoPlayer=" + this.adVideoPlayer 
                + ", adViewHandler=" + this.adViewHandler 
                + ", adPlayer=" + this.adPlayer 
                + ", adLoader=" + this.adLoader 
                + ", adScheduler=" + this.adScheduler 
                + ", adPlayerTrackingEventTranslator=" + this.adPlayerTrackingEventTranslator 
                + ", advertisingFactory=" + this.advertisingFactory 
                + ")";
    }
}
