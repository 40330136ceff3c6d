package com.bitmovin.player.core.di;

import di.ProviderRef;

/** The playlist graph of variant 2 of the per-source graph player.core.PlayerComponent (a graph variant left out): only the fields that variant reads. */
public abstract class e0_2 implements PlaylistComponent {
    public ProviderRef Z, a0, b0, c0, d_2, f;
}
