// Stand-in (type only) for a measurement SDK flags interface under the invented name w7_2 (Play services are not served).
package com.google.android.gms.internal.measurement;

public interface w7_2 {
}
