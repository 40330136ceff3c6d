// Stand-in (type only) for a measurement SDK flags interface under the invented name r9_2 (Play services are not served).
package com.google.android.gms.internal.measurement;

public interface r9_2 {
}
