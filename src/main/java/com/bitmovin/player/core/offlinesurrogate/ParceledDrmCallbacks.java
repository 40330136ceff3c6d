package com.bitmovin.player.core.offlinesurrogate;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.core.sources.ParcelUtils;

/** The DRM callbacks as they go into a Parcel: a callback that is not Parcelable is written as null. */
public final class ParceledDrmCallbacks implements Parcelable {
    public final DrmCallbacks drmCallbacks;

    public ParceledDrmCallbacks(DrmCallbacks drmCallbacks) {
        this.drmCallbacks = drmCallbacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeParcelable(drmCallbacks.prepareMessageCallback, parcel, flags);
        ParcelUtils.writeParcelable(drmCallbacks.prepareLicenseCallback, parcel, flags);
    }
}
