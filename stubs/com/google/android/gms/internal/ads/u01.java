// Stand-in for the Play services ads GASS response parcel under the invented name the code calls (Play services are not served).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class u01 implements Parcelable {
    public static final Parcelable.Creator<u01> CREATOR = new Parcelable.Creator<u01>() {
        @Override
        public u01 createFromParcel(Parcel in) {
            return new u01(in.readInt(), in.readInt(), in.createByteArray());
        }

        @Override
        public u01[] newArray(int size) {
            return new u01[size];
        }
    };

    public final int version;
    public final int status;
    public final byte[] data;

    public u01(int version, int status, byte[] data) {
        this.version = version;
        this.status = status;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeInt(status);
        dest.writeByteArray(data);
    }
}
