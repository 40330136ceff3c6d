// Stand-in (type only) for the Cast SDK's pending session analytics under the invented name the code calls (not served).
package com.google.android.gms.internal.cast;

public class k1_2 {
}
