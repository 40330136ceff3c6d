// Stand-in for the player vendor's analytics collector base (not served): holds its analytics config (b).
package com.bitmovin.analytics;

public class DefaultCollector {
    public final Object b;

    public DefaultCollector(Object config) {
        this.b = config;
    }
}
