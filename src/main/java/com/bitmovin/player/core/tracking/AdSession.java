/*
 * Declares the session that tracks the current linear ad and accepts ad events for dispatch.
 */
package com.bitmovin.player.core.tracking;

import com.bitmovin.player.core.ad.AdItem2;
import com.bitmovin.player.core.ad.Ad2;

public interface AdSession {
    void clearLinearAd(AdItem2 adItem);

    void dispatchEvent(AdEvent adEvent);

    Ad2 getCurrentAd();

    void setLinearAd(AdItem2 adItem);
}
