package com.bitmovin.player.core.di;

import di.ProviderRef;

/** The playlist graph of variant 4 of the per-source graph player.core.PlayerComponent (a graph variant left out): only the fields that variant reads. */
public abstract class q0_2 implements PlaylistComponent {
    public ProviderRef G, d_2, f, k0, l0, m0;
}
