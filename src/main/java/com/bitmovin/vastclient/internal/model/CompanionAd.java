/*
 * Immutable description of a companion ad: a primitive width and height, nullable asset and
 * expanded dimensions, framework, slot id and pixel ratio, lists of tracking events and static
 * resources, and a nullable click-through. equals, hashCode and toString each walk all thirteen
 * fields in declaration order. A new field therefore has to be added to the constructor and to all
 * three methods together, or equal objects could hash differently.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.ArrayList;
import java.util.List;

@InternalPlayerApi
public final class CompanionAd {
    public final int width;
    public final int height;
    public final String id;
    public final Integer assetWidth;
    public final Integer assetHeight;
    public final Integer expandedWidth;
    public final Integer expandedHeight;
    public final String apiFramework;
    public final String adSlotId;
    public final Integer pxratio;
    /**
     * A raw List. hashCode calls its hashCode() with no null test, so callers must pass a list,
     * even an empty one.
     */
    public final List trackingEvents;
    /**
     * Same requirement as trackingEvents: hashCode dereferences this list directly.
     */
    public final List staticResources;
    public final CompanionAdClickTrough companionClickThrough;



    @Override
    public int hashCode() {
        // Each step adds the next field's hash, with 0 for a null nullable field, and multiplies
        // by 31; the last field is added without a multiply. For width 300 and height 250 the fold
        // starts at 300 * 31 = 9300, then (9300 + 250) * 31 = 296050. Later steps overflow and
        // wrap as int arithmetic does, which still gives the same result for equal objects.
        int result = Integer.hashCode(this.width) * 31;
        result = (result + Integer.hashCode(this.height)) * 31;
        result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
        result = (result + (this.assetWidth != null ? this.assetWidth.hashCode() : 0)) * 31;
        result = (result + (this.assetHeight != null ? this.assetHeight.hashCode() : 0)) * 31;
        result = (result + (this.expandedWidth != null ? this.expandedWidth.hashCode() : 0)) * 31;
        result = (result + (this.expandedHeight != null ? this.expandedHeight.hashCode() : 0)) * 31;
        result = (result + (this.apiFramework != null ? this.apiFramework.hashCode() : 0)) * 31;
        result = (result + (this.adSlotId != null ? this.adSlotId.hashCode() : 0)) * 31;
        result = (result + (this.pxratio != null ? this.pxratio.hashCode() : 0)) * 31;
        result = (result + this.trackingEvents.hashCode()) * 31;
        result = (result + this.staticResources.hashCode()) * 31;
        return result + (this.companionClickThrough != null ? this.companionClickThrough.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then type, then compares fields in declaration order and stops at
        // the first mismatch. The two ints use != and every other field goes through
        // Intrinsics.areEqual.
        if (this == o) {
            return true;
        } else if (!(o instanceof CompanionAd)) {
            return false;
        } else {
            CompanionAd other = (CompanionAd)o;
            if (this.width != other.width) {
                return false;
            } else if (this.height != other.height) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assetWidth, other.assetWidth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assetHeight, other.assetHeight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expandedWidth, other.expandedWidth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expandedHeight, other.expandedHeight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.apiFramework, other.apiFramework)) {
                return false;
            } else if (!Intrinsics.areEqual(this.adSlotId, other.adSlotId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pxratio, other.pxratio)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackingEvents, other.trackingEvents)) {
                return false;
            } else if (!Intrinsics.areEqual(this.staticResources, other.staticResources)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.companionClickThrough, other.companionClickThrough);
            }
        }
    }


    @Override
    public String toString() {
        return "CompanionAd(width=" + this.width + ", height=" + this.height + ", id=" + this.id + ", assetWidth=" + this.assetWidth + ", assetHeight=" + this.assetHeight + ", expandedWidth=" + this.expandedWidth + ", expandedHeight=" + this.expandedHeight + ", apiFramework=" + this.apiFramework + ", adSlotId=" + this.adSlotId + ", pxratio=" + this.pxratio + ", trackingEvents=" + this.trackingEvents + ", staticResources=" + this.staticResources + ", companionClickThrough=" + this.companionClickThrough + ")";
    }

    /**
     * Assigns every argument as given with no checks. The lists are not copied, so this object
     * keeps the caller's list references.
     */
    public CompanionAd(int width, int height, String id,
                       Integer assetWidth, Integer assetHeight,
                       Integer expandedWidth, Integer expandedHeight,
                       String apiFramework, String adSlotId, Integer pxratio,
                       List trackingEvents, List staticResources,
                       CompanionAdClickTrough companionClickThrough) {

        super();
        this.width = width;
        this.height = height;
        this.id = id;
        this.assetWidth = assetWidth;
        this.assetHeight = assetHeight;
        this.expandedWidth = expandedWidth;
        this.expandedHeight = expandedHeight;
        this.apiFramework = apiFramework;
        this.adSlotId = adSlotId;
        this.pxratio = pxratio;
        this.trackingEvents = trackingEvents;
        this.staticResources = staticResources;
        this.companionClickThrough = companionClickThrough;
    }
}
