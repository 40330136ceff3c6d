/*
 * Holds a static int table, sized to the number of SourceType values, that maps positions 3, 2, 1
 * and 0 to the values 1, 2, 3 and 4. Each entry is filled in its own try block that reads
 * SourceType.CREATOR and ignores NoSuchFieldError, so such a failure leaves only that entry at 0.
 * Any further positions also stay 0.
 */
package com.bitmovin.player.core.serialization;

import android.os.Parcelable;

import com.bitmovin.player.api.source.SourceType;

public abstract class SourceTypeMap {
    public static final int[] $SwitchMap$com$bitmovin$player$api$source$SourceType;

    static {
        int[] mapping = new int[SourceType.values().length];
        try {
            Parcelable.Creator<SourceType> creator = SourceType.CREATOR;
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Parcelable.Creator<SourceType> creator = SourceType.CREATOR;
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Parcelable.Creator<SourceType> creator = SourceType.CREATOR;
            mapping[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Parcelable.Creator<SourceType> creator = SourceType.CREATOR;
            mapping[0] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$bitmovin$player$api$source$SourceType = mapping;
    }
}
