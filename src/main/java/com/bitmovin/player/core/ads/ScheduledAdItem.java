/*
 * Mutable per-ad record used while an ad is scheduled, loaded and played. It keeps the ad item,
 * its source kind, its state and several flags. It notifies status listeners on state changes and
 * active listeners on active changes, each only when the value really changes. The offset in
 * seconds is resolved from the item's position at construction without a content duration, and
 * updateOffset resolves it again once a duration is known.
 */
package com.bitmovin.player.core.ads;

import ag.c1;

import player.internal.events.MultiEventListener;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ad.AdBreakItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ScheduledAdItem {
    @NotNull
    public final AdItem adItem;

    public final AdSourceKind adType;

    @Nullable
    public AdConfig adConfig;

    @Nullable
    public Ad ad;

    @NotNull
    public AdState state;

    public boolean active;

    public boolean started;

    public boolean finished;

    // Read by the scheduler: whether the ad waits for a view.
    public boolean paused;

    public int index;

    /**
     * Copy-on-write sets let listeners be added or removed during notification without breaking
     * the loop, and adding the same listener twice keeps only one copy.
     */
    @NotNull
    public final CopyOnWriteArraySet<AdStatusListener> statusListeners;

    @NotNull
    public final CopyOnWriteArraySet<AdActiveListener> activeListeners;

    @Nullable
    public AdBreakItem adBreak;

    @Nullable
    public SourceConfig sourceConfig;

    @Nullable
    public Double offset;

    @Nullable
    public Double contentDuration;

    @NotNull
    public final HashSet<Object> handledEvents;

    @NotNull
    public final MultiEventListener eventListener;

    public ScheduledAdItem(@NotNull AdItem adItem, AdSourceKind adType) {
        c1.u(adItem, "adItem");
        this.adItem = adItem;
        this.adType = adType;
        this.state = AdState.NOT_LOADED;
        // No duration is known yet, so post positions and nonzero percentage positions start with
        // a null offset.
        this.offset = AdOffsetParser.resolveOffset(adItem, null);
        this.statusListeners = new CopyOnWriteArraySet<>();
        this.activeListeners = new CopyOnWriteArraySet<>();

        this.handledEvents = new HashSet<>();

        this.eventListener = new MultiEventListener(this, 1);
    }

    /**
     * Never returns null. If the offset stays unresolved, as for a percentage position before a
     * duration is known, the result is 0.0.
     */
    public final double resolveOffsetOrZero(double contentDuration) {
        Double updatedOffset = updateOffset(contentDuration);

        return updatedOffset != null ? updatedOffset.doubleValue() : 0.0d;
    }

    public final void setActive(boolean active) {
        // Setting the same value is a no-op, so active listeners never get duplicate
        // notifications.
        if (this.active == active) {
            return;
        }

        this.active = active;

        for (AdActiveListener adActiveListener : this.activeListeners) {
            adActiveListener.onActiveChanged(this, this.active);
        }
    }

    // the offset is only resolved again when the content duration changes
    public final Double updateOffset(Double contentDuration) {
        // Objects.equals treats null and null as unchanged, so repeated calls with the same
        // duration reuse the cached offset. For example, two calls with 120.0 parse the position
        // only once.
        if (!java.util.Objects.equals(this.contentDuration, contentDuration)) {
            this.contentDuration = contentDuration;
            this.offset = AdOffsetParser.resolveOffset(this.adItem, contentDuration);
        }

        return this.offset;
    }

    public final void setState(AdState state) {
        // Same-state updates are dropped, and listeners run after the field already holds the new
        // state.
        if (this.state != state) {
            this.state = state;
            for (AdStatusListener statusListener : this.statusListeners) {
                statusListener.onStatusChanged(this, state);
            }
        }
    }

    public final void addStatusListener(@NotNull AdStatusListener statusListener) {
        c1.u(statusListener, "statusListener");
        this.statusListeners.add(statusListener);
    }

    public final void removeStatusListener(@NotNull AdStatusListener statusListener) {
        c1.u(statusListener, "statusListener");
        this.statusListeners.remove(statusListener);
    }
}
