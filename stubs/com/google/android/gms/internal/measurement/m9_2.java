// Stand-in (type only) for a measurement SDK flags interface under the invented name m9_2 (Play services are not served).
package com.google.android.gms.internal.measurement;

public interface m9_2 {
}
