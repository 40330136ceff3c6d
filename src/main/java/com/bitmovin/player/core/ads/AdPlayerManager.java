/*
 * Routes ad playback to one player per ad source kind. playAd picks the player by the item's
 * adType. stop, pause, play and release are broadcast to every player, and isActive reports
 * whether any player is active. Players that also need a view group are collected once in the
 * constructor so that setViewGroup can pass the group on to them.
 */
package com.bitmovin.player.core.ads;

import ag.c1;

import android.view.ViewGroup;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdPlayerManager implements AdPlayer, ViewAttachable {

    public final EventEmitter2 eventEmitter;

    @NotNull
    public final Map<AdSourceKind, ? extends AdPlayer> players;

    @NotNull
    public final List<ViewAttachable> viewAttachables;

    public AdPlayerManager(@NotNull Map<AdSourceKind, ? extends AdPlayer> players, EventEmitter2 eventEmitter) {
        c1.u(players, "players");
        this.eventEmitter = eventEmitter;
        this.players = players;
        // Filtered once at construction, so players added to the map later never receive a view
        // group.
        ArrayList<ViewAttachable> arrayList = new ArrayList<>();
        for (Object obj : players.values()) {
            if (obj instanceof ViewAttachable) {
                arrayList.add((ViewAttachable) obj);
            }
        }
        this.viewAttachables = arrayList;
    }

    @Override
    public void playAd(ScheduledAdItem scheduledAdItem) {
        AdPlayer adPlayer = this.players.get(scheduledAdItem.adType);
        // An unknown ad type raises no error event here; it emits an AdvertisingGeneral warning,
        // logs the same message, and leaves the item untouched.
        if (adPlayer == null) {
            String str = "No ad player registered for ad type " + AdUtilsKt.getSourceType(scheduledAdItem.adItem) + ".";
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, str));
            AdPlayerManagerLogger.logger.error(str);
        } else {
            adPlayer.playAd(scheduledAdItem);
        }
    }

    @Override
    public void stop() {
        for (AdPlayer adPlayer : this.players.values()) {
            adPlayer.stop();
        }
    }

    @Override
    public boolean isActive() {
        Collection<? extends AdPlayer> values = this.players.values();
        // An empty map yields false; otherwise the first active player ends the scan with true.
        if (!values.isEmpty()) {
            for (AdPlayer adPlayer : values) {
                if (adPlayer.isActive()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void pause() {
        // Pause and play go to all players, not only to the one currently playing.
        for (AdPlayer adPlayer : this.players.values()) {
            adPlayer.pause();
        }
    }

    @Override
    public void play() {
        for (AdPlayer adPlayer : this.players.values()) {
            adPlayer.play();
        }
    }

    @Override
    public void release() {
        for (AdPlayer adPlayer : this.players.values()) {
            adPlayer.release();
        }
    }

    @Override
    public void setViewGroup(ViewGroup viewGroup) {
        Iterator<ViewAttachable> it = this.viewAttachables.iterator();

        while (it.hasNext()) {
            it.next().setViewGroup(viewGroup);
        }
    }
}
