/*
 * Tracks two kinds of IMA objects per ScheduledAdItem in separate maps: a bound k0_2 and a
 * registered j0. bindLoader and registerLoader put entries, and getLoader reads the bound one
 * back. releaseLoader tears down one item and dispose tears down all of them; both call a() on
 * each object they remove. Every method synchronizes on the store, so these steps never
 * interleave.
 */
package com.bitmovin.player.core.ima;

import ag.c1;

import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.google.ads.interactivemedia.v3.impl.j0;
import com.google.ads.interactivemedia.v3.impl.k0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ImaAdsComponentsStore implements ImaAdsBridge {
    public final LinkedHashMap<ScheduledAdItem, k0_2> boundLoaders = new LinkedHashMap<>();
    public final LinkedHashMap<ScheduledAdItem, j0> registeredLoaders = new LinkedHashMap<>();
    
    public ImaAdsComponentsStore() {}
    
    @Override
    public final synchronized k0_2 getLoader(ScheduledAdItem scheduledAdItem) {
        c1.u(scheduledAdItem, "scheduledAdItem");
        // Returns null when no loader was bound for the item, or after releaseLoader has removed
        // it.
        return this.boundLoaders.get(scheduledAdItem);
    }
    
    @Override
    public final synchronized void releaseLoader(ScheduledAdItem scheduledAdItem) {
        c1.u(scheduledAdItem, "scheduledAdItem");
        // Each map is handled independently, so an item with only one kind of entry still has that
        // entry released; absent entries are skipped.
        k0_2 key = this.boundLoaders.remove(scheduledAdItem);
        if (key != null) {
            key.a();
        }
        j0 key2 = this.registeredLoaders.remove(scheduledAdItem);
        if (key2 != null) {
            key2.a();
        }
    }
    
    @Override
    public final synchronized void registerLoader(ScheduledAdItem scheduledAdItem, j0 loader) {
        c1.u(scheduledAdItem, "scheduledAdItem");
        this.registeredLoaders.put(scheduledAdItem, loader);
    }
    
    @Override
    public final synchronized void bindLoader(ScheduledAdItem scheduledAdItem, k0_2 loader) {
        this.boundLoaders.put(scheduledAdItem, loader);
    }
    
    @Override
    public final synchronized void dispose() {
        // a() runs on every value before each map is cleared, which is the same teardown as
        // releaseLoader but for all items at once.
        Iterator<k0_2> iterator = this.boundLoaders.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().a();
        }
        this.boundLoaders.clear();
        Iterator<j0> iterator2 = this.registeredLoaders.values().iterator();
        while (iterator2.hasNext()) {
            iterator2.next().a();
        }
        this.registeredLoaders.clear();
    }
}
