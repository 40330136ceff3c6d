/*
 * Recreates OfflineContent from a parcel. It first reads with the flag false. If that read throws,
 * it rewinds to the saved start position and reads once more with the flag true.
 */
package com.bitmovin.player.core.offline2;

import ag.c1;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.OfflineContentReader;

public final class OfflineContentCreator implements Parcelable.Creator {
    public static final OfflineContentCreator instance = new OfflineContentCreator();

     private OfflineContentCreator() {
     }

    @Override
    public Object createFromParcel(Parcel parcel) {
        c1.u(parcel, "input");
        // Saved so that the fallback read starts from the same bytes that the first attempt
        // consumed.
        int dataPosition = parcel.dataPosition();
        try {
            return OfflineContentReader.read(parcel, false);
        } catch (Exception e) {
            parcel.setDataPosition(dataPosition);
            // Any exception from this second read propagates to the caller; there is no third
            // attempt.
            return OfflineContentReader.read(parcel, true);
        }
    }

    @Override
    public Object[] newArray(int i) {
        return new OfflineContent[i];
    }
}
