// Stand-in for Play services ads' INativeAdViewDelegateCreator interface under the invented name the code calls
// (gk_2; Play services is not served).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface gk_2 extends IInterface {
}
