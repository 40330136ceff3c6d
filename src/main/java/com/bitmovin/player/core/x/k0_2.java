package com.bitmovin.player.core.x;

import com.bitmovin.player.core.di.PlaylistComponent;
import di.ProviderRef;

/** The playlist graph of variant 3 of the per-source graph player.core.PlayerComponent (a graph variant left out): only the fields that variant reads. */
public abstract class k0_2 implements PlaylistComponent {
    public ProviderRef U, V, W, X, d_2, f;
}
