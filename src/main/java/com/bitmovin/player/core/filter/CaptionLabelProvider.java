/*
 * Gives each caption format a display label and remembers it, so the same format key always gets
 * the same label. The key is the format's x value, and the label comes from y, then Y, then a
 * numbered "Captions (CCn)" fallback. The y value is skipped for the one source type mapped to
 * case 1.
 */
package com.bitmovin.player.core.filter;

import android.os.Parcelable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.source.SourceType;

import java.util.LinkedHashMap;

public final class CaptionLabelProvider implements FormatIdResolver {
    /**
     * Keyed by format.x, with a null x stored under ""; entries are never removed.
     */
    public final LinkedHashMap captionLabels = new LinkedHashMap();
    /**
     * Counts only fallback labels, starting at 1 and growing by one each time a new key needs one.
     */
    public int nextCaptionNumber = 1;

    @Override
    public final String getTrackId(SourceType sourceType, Format format) {
        LinkedHashMap linkedHashMap = this.captionLabels;
        String str = format.x;
        // Formats with a null x all share the "" key, so they all get the label chosen for the
        // first of them.
        if (str == null) {
            str = "";
        }
        String str2 = (String) linkedHashMap.get(str);
        if (str2 == null) {
            // A label is computed only on a cache miss. A later call for the same key returns the
            // cached label even when its source type differs.
            switch (WhenMappings.$EnumSwitchMapping$0[sourceType.ordinal()]) {
                case 1:
                    str2 = null;
                    break;
                default:
                    str2 = format.y;
                    break;
            }
            if (str2 == null) {
                str2 = format.Y;
            }
            if (str2 == null) {
                // For example, two new keys with no y or Y get "Captions (CC1)" and then "Captions
                // (CC2)", and asking again for the first key returns "Captions (CC1)" without
                // moving the counter.
                str2 = String.format("Captions (CC%d)", Integer.valueOf(this.nextCaptionNumber));
                this.nextCaptionNumber++;
            }
            linkedHashMap.put(str, str2);
        }
        return str2;
    }

    // Maps source type ordinals to the cases of the switch above.
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[SourceType.values().length];
            try {
                Parcelable.Creator<SourceType> creator = SourceType.CREATOR;
                // Only the source type with ordinal 1 maps to case 1; every other ordinal stays 0
                // and falls to the default branch.
                mapping[1] = 1;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
