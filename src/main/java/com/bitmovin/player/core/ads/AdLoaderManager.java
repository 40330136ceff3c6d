/*
 * Routes ad loading to one loader per ad source kind. The constructor wires the errors of every
 * loader to a shared AdWaterfallListener built around this manager. It also collects the loaders
 * that need a view group, so that setViewGroup can fan out to them. loadAd picks the loader by the
 * item's adType, reset and release are broadcast to all loaders, and release also drops the
 * outside error listener.
 */
package com.bitmovin.player.core.ads;

import ag.c1;

import app.ads2.AdWaterfallListener;
import android.view.ViewGroup;

import com.bitmovin.player.core.events.EventEmitter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdLoaderManager implements AdLoader, ViewAttachable {

    /**
     * Outside listener set through setErrorListener; release clears it to null.
     */
    @Nullable
    public AdErrorListener errorListener;

    @NotNull
    public final AdWaterfallListener waterfallListener;

    public final EventEmitter2 eventEmitter;

    @NotNull
    public final Map<AdSourceKind, ? extends AdLoader> loaders;

    @NotNull
    public final List<ViewAttachable> viewAttachables;

    public AdLoaderManager(@NotNull Map<AdSourceKind, ? extends AdLoader> loaders, EventEmitter2 eventEmitter) {
        c1.u(loaders, "loaders");
        this.eventEmitter = eventEmitter;
        this.loaders = loaders;
        // The filter runs once here, so setViewGroup only reaches loaders that were in the map at
        // construction.
        ArrayList<ViewAttachable> arrayList = new ArrayList<>();
        for (Object obj : loaders.values()) {
            if (obj instanceof ViewAttachable) {
                arrayList.add((ViewAttachable) obj);
            }
        }
        this.viewAttachables = arrayList;
        // Created before the loop below so that every loader receives this same waterfall listener
        // instance, which wraps this manager.
        this.waterfallListener = new AdWaterfallListener(this);

        for (AdLoader loader : loaders.values()) {
            loader.setErrorListener(this.waterfallListener);
        }
    }

    @Override
    public void setErrorListener(AdErrorListener adErrorListener) {
        this.errorListener = adErrorListener;
    }

    @Override
    public void loadAd(ScheduledAdItem scheduledAdItem) {

        c1.u(scheduledAdItem, "scheduledAdItem");

        AdLoader adLoader = this.loaders.get(scheduledAdItem.adType);

        // An unknown ad type is reported as error code 1301 through the waterfall listener, the
        // same path loaders use for their own failures, instead of throwing.
        if (adLoader == null) {
            this.waterfallListener.onAdError(scheduledAdItem, 1301,
                    "No ad loader registered for ad type " + AdUtilsKt.getSourceType(scheduledAdItem.adItem),
                    scheduledAdItem.adConfig);
        } else {
            adLoader.loadAd(scheduledAdItem);
        }
    }

    @Override
    public void reset() {
        for (AdLoader adLoader : this.loaders.values()) {
            adLoader.reset();
        }
    }

    @Override
    public void release() {
        for (AdLoader adLoader : this.loaders.values()) {
            adLoader.release();
        }
        this.errorListener = null;
    }

    @Override
    public void setViewGroup(ViewGroup viewGroup) {
        Iterator<ViewAttachable> it = this.viewAttachables.iterator();

        while (it.hasNext()) {
            it.next().setViewGroup(viewGroup);
        }
    }
}
