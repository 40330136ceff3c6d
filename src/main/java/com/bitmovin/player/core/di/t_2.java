package com.bitmovin.player.core.di;

import di.ConfigProvider;
import di.ProviderRef;

/** The player graph of variant 0 of the per-source graph player.core.PlayerComponent (a graph variant left out): only the fields that variant reads. */
public abstract class t_2 implements PlayerGraph {
    public ConfigProvider b, c_3;
    public ProviderRef G, H, I, J, d_2, e, h, l, n, o, r, s;
}
