/*
 * Supplies a new, empty ImaAdsComponentsStore on every get() call.
 */
package com.bitmovin.player.core.ima;

import eo.c;

public final class ImaAdsStoreFactory implements c {
    @Override
    public final Object get() {
        return new ImaAdsComponentsStore();
    }
}
