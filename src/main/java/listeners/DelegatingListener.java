package listeners;

import com.bitmovin.player.core.a0.o_2;
import com.bitmovin.player.core.audio.CastAudioQualityManager;
import com.bitmovin.player.core.events.EventConsumer;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Arrays;

/**
 * The cast audio quality manager's handlers of the device's quality events (its caller: CastAudioQualityManager,
 * with the fields of its base): kind 0 keeps the qualities the device offers, kind 1 takes
 * the device's quality as the current one.
 */
public final class DelegatingListener implements EventConsumer {
    public final CastAudioQualityManager owner;
    public final int kind;

    public DelegatingListener(CastAudioQualityManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(o_2 event) {
        if (kind == 0) {
            owner.pendingQualities.clear();
            owner.pendingQualities.addAll(Arrays.asList(((PrivateCastEvent.GetAvailableAudioQualities) event).a_4));
        } else {
            owner.currentQuality = ((PrivateCastEvent.RemoteAudioQualityChanged) event).quality;
        }
    }
}
