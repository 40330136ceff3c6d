// Stand-in for the Play services ads GASS request parcel under the invented name the code calls (Play services are not served).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class t01 implements Parcelable {
    public final String clientName;
    public final int version;
    public final String signalType;
    public final int requestType;
    public final String extra;

    public t01(String clientName, int version, String signalType, int requestType, String extra) {
        this.clientName = clientName;
        this.version = version;
        this.signalType = signalType;
        this.requestType = requestType;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientName);
        dest.writeInt(version);
        dest.writeString(signalType);
        dest.writeInt(requestType);
        dest.writeString(extra);
    }
}
