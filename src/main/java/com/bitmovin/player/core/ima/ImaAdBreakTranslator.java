/*
 * Declares a single translate step for each ScheduledAdItem plus disposal; ImaComponents calls
 * translate on every new IMA item.
 */
package com.bitmovin.player.core.ima;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.ScheduledAdItem;

public interface ImaAdBreakTranslator extends Disposable {
    void translate(ScheduledAdItem scheduledAdItem);
}
