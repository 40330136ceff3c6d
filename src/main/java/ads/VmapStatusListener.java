/*
 * Forwards active changes of scheduled ad items to ImaAdsController2. Only a change to active has
 * an effect: it clears resumePending, appends the item to pendingAdBreaks and asks the controller
 * to play the next break. A change to inactive is ignored.
 */
package ads;

import runtime.Intrinsics;

import com.bitmovin.player.core.ads.AdActiveListener;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.ima.ImaAdsController2;

public final class VmapStatusListener implements AdActiveListener {
    public final ImaAdsController2 controller;

    public VmapStatusListener(ImaAdsController2 imaAdsController2) {
        this.controller = imaAdsController2;
    }

    @Override
    public final void onActiveChanged(ScheduledAdItem scheduledAdItem, boolean z) {
        ImaAdsController2 imaAdsController2 = this.controller;
        Intrinsics.checkNotNullParameter(imaAdsController2, "this$0");
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        if (z) {
            imaAdsController2.resumePending = false;
            imaAdsController2.pendingAdBreaks.add(scheduledAdItem);
            imaAdsController2.playNextAdBreak();
        }
    }
}
