/*
 * Keeps one AdSignalChannels per AdItem and attaches that state's two listeners to whichever ads
 * manager is currently bound for the item. getAdItemState lazily creates the state on the relay's
 * own coroutine scope. bindAdsManager moves the listeners from the old manager to the new one.
 * dispose detaches everything, empties the map and then hands the scope off. Every access to the
 * map happens while holding the instance monitor.
 */
package com.bitmovin.player.core.ima;

import ag.c1;

import ads.AdEventForwarder;
import ads.ImaAdsEventListener;
import ads.AdSignalChannels;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.google.ads.interactivemedia.v3.impl.k0_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImaAdEventRelay implements ImaAdEventRelayProvider {
    public final CoroutineScope scope;
    /**
     * Insertion-ordered and keyed by AdItem equality, so dispose walks states in the order their
     * items were first requested.
     */
    public final LinkedHashMap<AdItem, AdSignalChannels> adItemStates;

    public ImaAdEventRelay(ScopeProvider scopeProvider) {
        c1.u(scopeProvider, "scopeProvider");
        scope = scopeProvider.createScope(null);
        adItemStates = new LinkedHashMap<>();
    }

    @Override
    public final synchronized void bindAdsManager(AdItem adItem, k0_2 adsManager) {
        AdSignalChannels state = getAdItemState(adItem);
        // Detach the listeners from the previously bound ads manager
        k0_2 previousManager = state.adsManager;
        // Both lookups read state.adsManager before it is overwritten below, so the old manager is
        // still reachable here; null means nothing was bound yet.
        if (previousManager != null) {
            previousManager.c_3.remove(state.imaListener);
        }
        k0_2 previousErrorManager = state.adsManager;
        if (previousErrorManager != null) {
            ((List) previousErrorManager.d.y).remove(state.eventHandler);
        }
        state.adsManager = adsManager;
        AdEventForwarder eventForwarder = state.imaListener;
        // The imaListener goes into c_3 and the eventHandler into d.y, mirroring the two removals
        // above, so each manager carries both listeners or neither.
        adsManager.c_3.add(eventForwarder);
        ImaAdsEventListener errorForwarder = state.eventHandler;
        ((List) adsManager.d.y).add(errorForwarder);
    }

    @Override
    public final synchronized void dispose() {
        for (Map.Entry<AdItem, AdSignalChannels> entry : adItemStates.entrySet()) {
            AdSignalChannels state = entry.getValue();
            k0_2 eventManager = state.adsManager;
            if (eventManager != null) {
                eventManager.c_3.remove(state.imaListener);
            }
            k0_2 errorManager = state.adsManager;
            if (errorManager != null) {
                ((List) errorManager.d.y).remove(state.eventHandler);
            }
            state.adsManager = null;
        }
        // The map is emptied only after every state has been detached; a later getAdItemState for
        // the same AdItem would build a fresh state.
        adItemStates.clear();
        com.bumptech.glide.d.k(scope, null);
    }

    @Override
    public final AdSignalChannels getAdItemState(AdItem adItem) {
        c1.u(adItem, "adItem");
        AdSignalChannels state;
        // This lock is shared with bindAdsManager and dispose, so two callers asking for the same
        // AdItem get the same state instance; bindAdsManager re-enters it because it already holds
        // the monitor.
        synchronized (this) {
            state = adItemStates.get(adItem);
            if (state == null) {
                state = new AdSignalChannels(scope);
                adItemStates.put(adItem, state);
            }
        }
        return state;
    }
}
