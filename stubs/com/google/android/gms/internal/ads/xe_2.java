// Stand-in for the merged class the code calls as com.google.android.gms.internal.ads.xe_2 (an invented name,
// not Play services code): the companion of the Airship in-app template kinds.
package com.google.android.gms.internal.ads;

public final class xe_2 {
}
