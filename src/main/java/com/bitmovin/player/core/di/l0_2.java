package com.bitmovin.player.core.di;

import di.ConfigProvider;
import di.ProviderRef;

/** The player graph of variant 3 of the per-source graph player.core.PlayerComponent (a graph variant left out): only the fields that variant reads. */
public abstract class l0_2 implements PlayerGraph {
    public ConfigProvider b, c_3;
    public ProviderRef I, K, L, M, d_2, e, h, j, p, q, t, u;
}
