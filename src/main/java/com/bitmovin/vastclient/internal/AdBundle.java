package com.bitmovin.vastclient.internal;

import com.bitmovin.vastclient.internal.model.InLine;

import java.util.List;

/**
 * An inline ad with the wrappers it was reached through (nearest wrapper first).
 */
public final class AdBundle {
    public final InLine ad;
    public final List wrappers;

    public AdBundle(InLine ad, List wrappers) {
        this.ad = ad;
        this.wrappers = wrappers;
    }

    @Override
    public String toString() {
        return "AdBundle(ad=" + ad + ", wrappers=" + wrappers + ')';
    }
}
