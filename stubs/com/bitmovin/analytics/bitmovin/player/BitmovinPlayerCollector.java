// Stand-in for the player vendor's analytics player collector (not served): its adapter holder (f) and what the
// analytics are made with (f.c).
package com.bitmovin.analytics.bitmovin.player;

public final class BitmovinPlayerCollector {
    public final Adapter f;

    public BitmovinPlayerCollector(Object player) {
        this.f = new Adapter(player);
    }

    public static final class Adapter {
        public final Object c;

        Adapter(Object c) {
            this.c = c;
        }
    }
}
