// Stand-in for the Cast SDK's UI-event codes (renamed com.google.android.gms.internal.cast.l1_2): which route dialog a cast button uses.
package com.google.android.gms.internal.cast;

public enum l1_2 {
    CAST_SDK_DEFAULT_DEVICE_DIALOG,
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG,
    CAST_TRANSFER_TO_LOCAL_USED;

    /** The feature's number in usage reports. */
    public final int x = ordinal();
}
