package com.bitmovin.player.core.di;

import di.ProviderRef;

/** The playlist graph of variant 0 of the per-source graph player.core.PlayerComponent (a graph variant left out): only the fields that variant reads. */
public abstract class s_2 implements PlaylistComponent {
    public ProviderRef O, P, Q, R, d_2, f;
}
