// Stand-in for PAL's Gass request parcel under the invented name the code calls (PAL is not served): version, package
// name and caller.
package com.google.android.gms.internal.pal;

import android.os.Parcel;

public final class bd_2 {
    public final int version;
    public final String packageName;
    public final String caller;

    public bd_2(int version, String packageName, String caller) {
        this.version = version;
        this.packageName = packageName;
        this.caller = caller;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeString(packageName);
        out.writeString(caller);
    }
}
