/*
 * Builds an event from the session's current ad and dispatches it, doing nothing when no ad is
 * current.
 */
package com.bitmovin.player.core.tracking;

import runtime.Intrinsics;

import com.bitmovin.player.core.ad.Ad2;

import kotlin.jvm.functions.Function1;

public abstract class AdSessionKt {
    public static final void dispatchEvent(AdSession adSession, Function1 onItemActionListener) {
        Intrinsics.checkNotNullParameter(adSession, "<this>");
        Ad2 ad = adSession.getCurrentAd();
        if (ad != null) {
            // The function is invoked only when an ad is current, and its result is cast to
            // AdEvent before dispatch.
            adSession.dispatchEvent((AdEvent) onItemActionListener.invoke(ad));
        }
    }
}
