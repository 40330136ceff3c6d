// Stand-in (type only) for a Play services ads request parcel under the invented name the code calls (not served).
package com.google.android.gms.internal.ads;

public interface yu {
}
