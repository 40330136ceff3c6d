/*
 * One listener class serving three unrelated handlers, chosen by the type given at construction,
 * with the shared player object cast to match. Type 0 refreshes a quality track selector's group
 * on playlist transition, type 1 forwards Error events to a ScheduledAdItem's handledEvents, and
 * any other value passes ID3 TXXX metadata to IMA bridges. Both the event and the player object
 * are cast unchecked, so the type must match the event the listener is registered for, or a
 * ClassCastException follows.
 */
package player.internal.events;

import ag.c1;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.reactnative.IMAAdsWrapper;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.y_2;
import com.google.ads.interactivemedia.v3.impl.z_2;
import com.google.ads.interactivemedia.v3.internal.zzpg;

import java.util.ArrayList;
import java.util.HashSet;

public final class MultiEventListener implements EventListener<Event> {
    public final int type;
    public final Object player;

    public MultiEventListener(Object obj, int i) {
        this.type = i;
        this.player = obj;
    }

    @Override
    public final void onEvent(Event event) {
        switch (this.type) {
            case 0: {
                com.bitmovin.player.core.filter.AbstractQualityTrackSelector this$0 = (com.bitmovin.player.core.filter.AbstractQualityTrackSelector) this.player;
                PlayerEvent.PlaylistTransition transition = (PlayerEvent.PlaylistTransition) event;
                Tracks tracks = this$0.engine.getCurrentTracks();
                // findSelectableGroup is called twice, once as a guard and once for the value.
                // Nothing happens after dispose or when no group qualifies.
                if (this$0.findSelectableGroup(tracks) != null && !this$0.disposed) {
                    Tracks.Group group = this$0.findSelectableGroup(tracks);
                    TrackGroup trackGroup = group != null ? group.y : null;
                    // Qualities are rebuilt only when c1.k returns false for the held and the new
                    // group, so transitions that keep the same group do no work.
                    if (!c1.k(this$0.selectedTrackGroup, trackGroup)) {
                        this$0.selectedTrackGroup = trackGroup;
                        this$0.updateQualities(trackGroup);
                    }
                }
                return;
            }
            case 1: {
                ScheduledAdItem this$0 = (ScheduledAdItem) this.player;
                PlayerEvent.Error e = (PlayerEvent.Error) event;
                c1.u(this$0, "this$0");
                // Every listener gets the same error event object, in the collection's iteration
                // order.
                for (Object listener : this$0.handledEvents) {
                    ((EventListener) listener).onEvent(e);
                }
                return;
            }
            default: {
                IMAAdsWrapper this$0 = (IMAAdsWrapper) this.player;
                PlayerEvent.Metadata it = (PlayerEvent.Metadata) event;
                this$0.getClass();
                // Only the first metadata entry is inspected. For an empty list, getOrNull yields
                // null, which fails the instanceof test below.
                Metadata.Entry result = (Metadata.Entry) kotlin.collections.CollectionsKt.getOrNull(it.metadata.entries, 0);
                // Forward ID3 TXXX frames to the ad SDK as timed metadata
                if ((result instanceof TextInformationFrame) && "TXXX".equals(((TextInformationFrame) result).id)) {
                    TextInformationFrame frame = (TextInformationFrame) result;
                    // Field e is cast to a list of z_2 bridges, and each bridge is sent its own
                    // timedMetadata message.
                    for (z_2 bridge : (ArrayList<z_2>) this$0.e) {
                        bridge.getClass();
                        String text = frame.value;
                        // The frame text is the same for every bridge, so when zzpg.b returns
                        // true, every bridge is skipped.
                        if (zzpg.b(text)) {
                            continue;
                        }
                        bridge.f(JavaScriptMessage.MsgType.timedMetadata, y_2.create(text));
                    }
                }
                return;
            }
        }
    }
}
