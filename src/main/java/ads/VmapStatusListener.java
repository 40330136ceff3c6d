package ads;

import runtime.Intrinsics;

import com.bitmovin.player.core.ads.m0_2;
import com.bitmovin.player.core.ads.q0_2;
import com.bitmovin.player.core.ima.x_2;

public final class VmapStatusListener implements q0_2 {
    public final x_2 controller;

    public VmapStatusListener(x_2 imaAdsController2) {
        this.controller = imaAdsController2;
    }

    @Override
    public final void a(m0_2 scheduledAdItem, boolean z) {
        x_2 imaAdsController2 = this.controller;
        Intrinsics.checkNotNullParameter(imaAdsController2, "this$0");
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        if (z) {
            imaAdsController2.t0 = false;
            imaAdsController2.k0.add(scheduledAdItem);
            imaAdsController2.k();
        }
    }
}
