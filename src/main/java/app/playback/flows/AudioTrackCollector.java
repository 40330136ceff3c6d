package app.playback.flows;

import ag.z0;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.b1.d$a$a$c;
import com.facebook.react.uimanager.d0_2;

import fp.g1_2;

import ip.i_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jo.g_2;
import jo.u_2;

import ko.m_2;
import ko.r_2;
import ko.s_2;

/**
 * Flow collector for the audio track dispatcher. Variant 0 reacts to connection state; variants 1
 * and 2 apply track updates.
 */
public final class AudioTrackCollector implements i_2 {
    public final int variant;
    public final com.bitmovin.player.core.b1.d dispatcher;

    public AudioTrackCollector(com.bitmovin.player.core.b1.d audioTrackEventDispatcher, int variant) {
        this.variant = variant;
        this.dispatcher = audioTrackEventDispatcher;
    }

    /**
     * Variant 1 takes a pair of a map and track info; other variants take a pair of a track list
     * and an AudioTrack.
     */
    public final Object applyTrackUpdate(g_2 pair, no.d continuation) {
        u_2 unit = u_2.a;
        List list2 = r_2.x;
        int i2 = this.variant;
        List list3 = list2;
        com.bitmovin.player.core.b1.d audioTrackEventDispatcher = this.dispatcher;
        switch (i2) {
            case 1:
                Map map = (Map) pair.x;
                com.bitmovin.player.core.s.a_2 audioTrackInfo = (com.bitmovin.player.core.s.a_2) pair.y;
                // g runs before c0, d0 and e0 are replaced, so it still sees the previous values.
                com.bitmovin.player.core.b1.d.g(audioTrackEventDispatcher, map, audioTrackInfo != null ? audioTrackInfo.a : null);
                audioTrackEventDispatcher.c0 = map;
                audioTrackEventDispatcher.d0 = list2;
                if (audioTrackInfo != null) {
                    Object obj = map.get(audioTrackInfo.a);
                    // e0 falls back to r_2.x when there is no track info or the map has no entry
                    // for the track.
                    if (obj == null) {
                        obj = list2;
                    }
                    list3 = (List) obj;
                }
                audioTrackEventDispatcher.e0 = list3;
                return unit;
            default:
                List list4 = (List) pair.x;
                AudioTrack audioTrack = (AudioTrack) pair.y;
                int mapCapacity = z0.c0(m_2.g0(list4, 10));
                int i3 = 16;
                // The capacity is never below 16, whatever the list size.
                if (mapCapacity >= 16) {
                    i3 = mapCapacity;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(i3);
                Iterator it = list4.iterator();
                while (it.hasNext()) {
                    // Every track maps to r_2.x. A duplicate track collapses to one entry, and
                    // first-insertion order is kept.
                    linkedHashMap.put((AudioTrack) it.next(), list2);
                }
                com.bitmovin.player.core.b1.d.g(audioTrackEventDispatcher, linkedHashMap, audioTrack);
                // In list mode c0 is reset to s_2.x, d0 holds the list, and e0 keeps r_2.x.
                audioTrackEventDispatcher.c0 = s_2.x;
                audioTrackEventDispatcher.d0 = list4;
                audioTrackEventDispatcher.e0 = list3;
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, no.d continuation) {
        u_2 unit = u_2.a;
        switch (this.variant) {
            case 0:
                com.bitmovin.player.core.r.a_2 connectionState = (com.bitmovin.player.core.r.a_2) obj;
                // Ordinals other than 1 and 2 change nothing.
                int i2 = d$a$a$c.$SwitchMap$com$bitmovin$player$core$r$a_2[connectionState.ordinal()];
                com.bitmovin.player.core.b1.d audioTrackEventDispatcher = this.dispatcher;
                switch (i2) {
                    case 1:
                        // Y is given a(null) before a new job is stored in Z. Case 2 mirrors this
                        // with the fields swapped.
                        g1_2 deferred = audioTrackEventDispatcher.Y;
                        if (deferred != null) {
                            deferred.a(null);
                        }
                        Action action = new Action(audioTrackEventDispatcher, null);
                        audioTrackEventDispatcher.Z = d0_2.E(audioTrackEventDispatcher.X, null, null, action, 3);
                        break;
                    case 2:
                        g1_2 deferred2 = audioTrackEventDispatcher.Z;
                        if (deferred2 != null) {
                            deferred2.a(null);
                        }
                        AlternateAction alternateAction = new AlternateAction(audioTrackEventDispatcher, null);
                        audioTrackEventDispatcher.Y = d0_2.E(audioTrackEventDispatcher.X, null, null, alternateAction, 3);
                        break;
                }
                return unit;
            case 1:
                // The result of applyTrackUpdate is ignored, and Unit is always returned.
                applyTrackUpdate((g_2) obj, continuation);
                return unit;
            default:
                applyTrackUpdate((g_2) obj, continuation);
                return unit;
        }
    }
}
