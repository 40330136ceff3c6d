package com.bitmovin.player.core.ima;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig;
import com.bitmovin.player.core.ads.ScheduledAdItem;

import java.util.UUID;

/**
 * The configuration of an IMA ad break as the player requests it (carried by the AdManifestLoad
 * event): its tag, the tags to fall back to, its position and schedule time.
 */
public class AdBreakConfig2 implements ImaAdBreakConfig, ImaAdTagConfig {
    public final String id;
    public final Double scheduleTime;
    public final Double replaceContentDuration;
    public final AdTag[] fallbackTags;
    public final String position;
    public final AdTag tag;

    public AdBreakConfig2(String id, Double scheduleTime, Double replaceContentDuration, AdTag[] fallbackTags, String position, AdTag tag) {
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.replaceContentDuration = replaceContentDuration;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.tag = tag;
    }

    /** The break of a scheduled item: its first source's tag, the later sources' tags as fallbacks. */
    public AdBreakConfig2(ScheduledAdItem item, Double replaceContentDuration) {
        this(UUID.randomUUID().toString(), item.offset, replaceContentDuration, fallbacks(item.adItem.sources), item.adItem.position,
                new AdTag(item.adItem.sources[0].tag));
    }

    private static AdTag[] fallbacks(AdSource[] sources) {
        AdTag[] tags = new AdTag[Math.max(0, sources.length - 1)];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = new AdTag(sources[i + 1].tag);
        }
        return tags;
    }

    @Override
    public Double getReplaceContentDuration() {
        return replaceContentDuration;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public AdTag getTag() {
        return tag;
    }
}
