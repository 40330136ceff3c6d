package com.bitmovin.player.core.ima;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The IMA main-content observer (ImaComponents' imaMainContentObserver), built per playlist from the store, the scope
 * provider and the player config (ImaAdsControllerFactory); ImaComponents hands it with the ad player proxy to the IMA
 * display container (ComponentHolder) and disposes it with itself, the only member the code calls: it owns a scope of
 * the scope provider, cancelled on dispose.
 */
public final class AdsController implements Disposable {
    public final PlayerStore2 store;
    public final ScopeProvider scopeProvider;
    public final PlayerConfig playerConfig;
    public final CoroutineScope scope;

    public AdsController(PlayerStore2 store, ScopeProvider scopeProvider, PlayerConfig playerConfig) {
        this.store = store;
        this.scopeProvider = scopeProvider;
        this.playerConfig = playerConfig;
        this.scope = scopeProvider.createScope(null);
    }

    @Override
    public void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }
}
