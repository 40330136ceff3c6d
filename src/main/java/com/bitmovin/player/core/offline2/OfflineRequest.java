/*
 * Carries an offline request across a Parcel. It holds a byte payload, a cache directory, an
 * optional file, a persistence flag and a resource identifier callback. The values are read back
 * by position, so writeToParcel and ParcelCreator must keep the same field order.
 */
package com.bitmovin.player.core.offline2;

import ag.c1;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.sources.ParcelUtils;

import java.io.File;

public final class OfflineRequest implements Parcelable {
    public static final Companion companion = new Companion(0);
    public static final Parcelable.Creator<OfflineRequest> CREATOR = new ParcelCreator();
    public final byte[] data;
    public final File cacheDirectory;
    public final File file;
    public final boolean persistent;
    public final ResourceIdentifierCallback identifierCallback;

    /**
     * Arguments map in order to data, cache directory, file, persistent flag and callback.
     */
    public OfflineRequest(byte[] bArr, File file, File file2, boolean z, ResourceIdentifierCallback resourceIdentifierCallback) {
        c1.u(file, "cacheDirectory");
        this.data = bArr;
        this.cacheDirectory = file;
        this.file = file2;
        this.persistent = z;
        this.identifierCallback = resourceIdentifierCallback;
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        c1.u(parcel, "out");
        // This write order is the wire format: bytes, cache directory, file, flag as an int, then
        // callback. Changing it breaks ParcelCreator.
        parcel.writeByteArray(this.data);
        parcel.writeSerializable(this.cacheDirectory);
        parcel.writeSerializable(this.file);
        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(this.persistent ? 1 : 0);
        ParcelUtils.instance.getClass();
        ParcelUtils.writeParcelable(this.identifierCallback, parcel, i);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            c1.u(parcel, "parcel");
            // createByteArray gives null when a null array was written, so a null payload survives
            // the round trip.
            byte[] createByteArray = parcel.createByteArray();
            // File is Serializable, so both paths travel through Java serialization and are cast
            // back here.
            File cacheDirectory = (File) parcel.readSerializable();
            File file = (File) parcel.readSerializable();
            boolean z = parcel.readInt() != 0;
            ParcelUtils.instance.getClass();
            ResourceIdentifierCallback callback = (ResourceIdentifierCallback) ParcelUtils.readParcelable(parcel);
            return new OfflineRequest(createByteArray, cacheDirectory, file, z, callback);
        }

        @Override
        public Object[] newArray(int i) {
            return new OfflineRequest[i];
        }
    }
}
