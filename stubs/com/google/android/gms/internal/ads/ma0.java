// Stand-in for the Play services ads overlay listener under the invented name the code calls (ma0; Play services are not served).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public interface ma0 extends AdOverlayInfoParcel.OverlayListener {
}
