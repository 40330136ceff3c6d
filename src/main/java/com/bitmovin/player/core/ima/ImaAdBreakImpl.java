package com.bitmovin.player.core.ima;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;

import java.util.ArrayList;
import java.util.List;

/**
 * An IMA ad break as it plays: its config, the fallback tag in use, the preload offset and the ads
 * that IMA reported for it.
 */
public final class ImaAdBreakImpl extends AdBreakConfig2 implements ImaAdBreak, com.bitmovin.player.core.ad.AdBreakItem {
    public final Integer currentFallbackIndex;
    public final Double preloadOffset;
    public final List<Ad> ads = new ArrayList<>();

    public ImaAdBreakImpl(String id, double scheduleTime, Double replaceContentDuration, AdTag[] fallbackTags, String position,
            Integer currentFallbackIndex, AdTag tag, Double preloadOffset) {
        super(id, scheduleTime, replaceContentDuration, fallbackTags, position, tag);
        this.currentFallbackIndex = currentFallbackIndex;
        this.preloadOffset = preloadOffset;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public double getScheduleTime() {
        return scheduleTime;
    }

    @Override
    public List<Ad> getAds() {
        return ads;
    }

    @Override
    public Integer getCurrentFallbackIndex() {
        return currentFallbackIndex;
    }
}
