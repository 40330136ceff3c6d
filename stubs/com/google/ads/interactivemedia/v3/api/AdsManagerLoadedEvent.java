// Stand-in for the IMA SDK internals: the ads-manager-loaded event (the ads manager as primary, the request's user context as tertiary: the fields the
// code reads) under the name of the IMA API (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.api;

public class AdsManagerLoadedEvent {
    public final Object primary;
    public final Object tertiary;

    public AdsManagerLoadedEvent(Object adsManager, Object userRequestContext) {
        this.primary = adsManager;
        this.tertiary = userRequestContext;
    }
}
