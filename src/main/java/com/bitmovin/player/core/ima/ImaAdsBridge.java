/*
 * Declares bookkeeping keyed by ScheduledAdItem: registerLoader takes a j0, bindLoader and
 * getLoader set and read a k0_2, and releaseLoader takes only the item; it is also Disposable.
 */
package com.bitmovin.player.core.ima;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.ScheduledAdItem;

public interface ImaAdsBridge extends Disposable {
    void bindLoader(ScheduledAdItem scheduledAdItem, com.google.ads.interactivemedia.v3.impl.k0_2 adsManager);

    com.google.ads.interactivemedia.v3.impl.k0_2 getLoader(ScheduledAdItem scheduledAdItem);

    void registerLoader(ScheduledAdItem scheduledAdItem, com.google.ads.interactivemedia.v3.impl.j0 adsLoader);

    void releaseLoader(ScheduledAdItem scheduledAdItem);
}
