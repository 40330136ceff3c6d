package playerbridge;

import com.bitmovin.player.core.a0.o_2;
import com.bitmovin.player.core.events.EventConsumer;
import com.bitmovin.player.core.quality.CastVideoQualityManager;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Arrays;

/**
 * The cast video quality manager's handlers of the device's quality events (its caller: CastVideoQualityManager,
 * with the fields of its base): kind 0 keeps the qualities the device offers, kind 1 takes
 * the device's quality as the current one.
 */
public final class CastEventHandler implements EventConsumer {
    public final CastVideoQualityManager owner;
    public final int kind;

    public CastEventHandler(CastVideoQualityManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(o_2 event) {
        if (kind == 0) {
            owner.pendingQualities.clear();
            owner.pendingQualities.addAll(Arrays.asList(((PrivateCastEvent.GetAvailableVideoQualities) event).a_4));
        } else {
            owner.currentQuality = ((PrivateCastEvent.RemoteVideoQualityChanged) event).quality;
        }
    }
}
