// Stand-in for the player vendor's analytics SDK (AdEventData): one ad analytics sample; only its ad id is read.
package com.bitmovin.analytics.data;

public class AdEventData {
    private final String adId;

    public AdEventData(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
