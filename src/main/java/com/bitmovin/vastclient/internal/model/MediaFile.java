/*
 * Immutable value describing one media file. It holds a required URL and type string, a delivery
 * value, primitive width and height, and optional bitrate bounds, scaling and aspect flags, media
 * type, codec, file size and API framework. equals, hashCode and toString cover all fourteen
 * fields in the same order, and equals stops at the first mismatch. Any field added to the
 * constructor has to be added to all three, or equal objects may hash differently.
 */
package com.bitmovin.vastclient.internal.model;

import util.AnimationUtils2;

import runtime.Intrinsics;

import androidx.emoji2.text.flatbuffer.DataClassHelpers;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class MediaFile {

    public final String url;
    /**
     * Compared by reference in equals, not through areEqual.
     */
    public final DeliveryType delivery;
    public final String type;
    /**
     * width and height are primitive ints compared with !=, so they always have a value and have
     * no null case.
     */
    public final int width;

    public final int height;
    /**
     * bitrate, minBitrate and maxBitrate are nullable boxed Integers; under equals a null differs
     * from any number.
     */
    public final Integer bitrate;
    public final Integer minBitrate;
    public final Integer maxBitrate;

    public final Boolean scalable;
    public final Boolean maintainAspectRatio;
    public final String mediaType;
    public final String codec;

    /**
     * A boxed Long, so sizes beyond the int range fit; it may be null.
     */
    public final Long fileSize;
    public final String apiFramework;

    /**
     * Only url and type are checked for null; every other reference argument may be null.
     */
    public MediaFile(String url, DeliveryType deliveryType, String type, int width, int height, Integer bitrate, Integer minBitrate, Integer maxBitrate, Boolean scalable, Boolean maintainAspectRatio, String mediaType, String codec, Long fileSize, String apiFramework) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        this.url = url;
        this.delivery = deliveryType;
        this.type = type;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
        this.scalable = scalable;
        this.maintainAspectRatio = maintainAspectRatio;
        this.mediaType = mediaType;
        this.codec = codec;
        this.fileSize = fileSize;
        this.apiFramework = apiFramework;
    }

    @Override
    public final int hashCode() {
        // The chain starts from url.hashCode() * 31, adds delivery and multiplies by 31. It then
        // folds type, width and height through the helpers with multiplier 31.
        int heightHash = DataClassHelpers.hashInt(this.height, DataClassHelpers.hashInt(this.width, DataClassHelpers.hashString(this.type, (this.delivery.hashCode() + (this.url.hashCode() * 31)) * 31, 31), 31), 31);
        Integer bitrateValue = this.bitrate;
        // Each nullable field from bitrate onward adds its hash, or 0 for null, and multiplies by
        // 31, in declaration order.
        int bitrateHash = (heightHash + (bitrateValue == null ? 0 : bitrateValue.hashCode())) * 31;
        Integer minBitrateValue = this.minBitrate;
        int minBitrateHash = (bitrateHash + (minBitrateValue == null ? 0 : minBitrateValue.hashCode())) * 31;
        Integer maxBitrateValue = this.maxBitrate;
        int maxBitrateHash = (minBitrateHash + (maxBitrateValue == null ? 0 : maxBitrateValue.hashCode())) * 31;
        Boolean scalableValue = this.scalable;
        int scalableHash = (maxBitrateHash + (scalableValue == null ? 0 : scalableValue.hashCode())) * 31;
        Boolean aspectRatioValue = this.maintainAspectRatio;
        int aspectRatioHash = (scalableHash + (aspectRatioValue == null ? 0 : aspectRatioValue.hashCode())) * 31;
        String mediaTypeValue = this.mediaType;
        int mediaTypeHash = (aspectRatioHash + (mediaTypeValue == null ? 0 : mediaTypeValue.hashCode())) * 31;
        String codecValue = this.codec;
        int codecHash = (mediaTypeHash + (codecValue == null ? 0 : codecValue.hashCode())) * 31;
        Long fileSizeValue = this.fileSize;
        int fileSizeHash = (codecHash + (fileSizeValue == null ? 0 : fileSizeValue.hashCode())) * 31;
        String apiFrameworkValue = this.apiFramework;
        // apiFramework is last, so it is added without a trailing multiply.
        return fileSizeHash + (apiFrameworkValue != null ? apiFrameworkValue.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFile)) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) obj;
        if (!Intrinsics.areEqual(this.url, mediaFile.url)) {
            return false;
        }
        if (this.delivery != mediaFile.delivery) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, mediaFile.type)) {
            return false;
        }
        // Plain int comparison: a width of 640 against 641 fails here, before any later field is
        // checked.
        if (this.width != mediaFile.width) {
            return false;
        }
        if (this.height != mediaFile.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitrate, mediaFile.bitrate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minBitrate, mediaFile.minBitrate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxBitrate, mediaFile.maxBitrate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scalable, mediaFile.scalable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maintainAspectRatio, mediaFile.maintainAspectRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, mediaFile.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codec, mediaFile.codec)) {
            return false;
        }
        // The last two checks are merged: apiFramework is compared only when fileSize matched, and
        // a fileSize mismatch returns false.
        if (Intrinsics.areEqual(this.fileSize, mediaFile.fileSize)) {
            return Intrinsics.areEqual(this.apiFramework, mediaFile.apiFramework);
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaFile(url=");
        sb.append(this.url);
        sb.append(", delivery=");
        sb.append(this.delivery);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", minBitrate=");
        sb.append(this.minBitrate);
        sb.append(", maxBitrate=");
        sb.append(this.maxBitrate);
        sb.append(", scalable=");
        sb.append(this.scalable);
        sb.append(", maintainAspectRatio=");
        sb.append(this.maintainAspectRatio);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", apiFramework=");
        // appendLast writes apiFramework and the closing parenthesis and returns the string.
        return AnimationUtils2.appendLast(sb, this.apiFramework, ')');
    }
}
