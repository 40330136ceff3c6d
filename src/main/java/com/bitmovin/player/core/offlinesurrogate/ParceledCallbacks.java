/*
 * Holds an offline content's two callback parts and writes them into a Parcel in a fixed order.
 */
package com.bitmovin.player.core.offlinesurrogate;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.sources.ParcelUtils;

/** An offline content's callbacks (resource identifier, DRM) as they are marshalled with its stored form. */
public final class ParceledCallbacks implements Parcelable {
    public final ResourceIdentifierCallback resourceIdentifierCallback;
    public final ParceledDrmCallbacks drmCallbacks;

    public ParceledCallbacks(ResourceIdentifierCallback resourceIdentifierCallback, ParceledDrmCallbacks drmCallbacks) {
        this.resourceIdentifierCallback = resourceIdentifierCallback;
        this.drmCallbacks = drmCallbacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order matters: the resource identifier callback goes first, then the two DRM
        // callbacks, and drmCallbacks is dereferenced directly, so it must be non-null.
        ParcelUtils.writeParcelable(resourceIdentifierCallback, parcel, flags);
        drmCallbacks.writeToParcel(parcel, flags);
    }
}
