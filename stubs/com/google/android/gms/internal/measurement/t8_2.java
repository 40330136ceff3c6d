// Stand-in (type only) for a measurement SDK flags interface under the invented name t8_2 (Play services are not served).
package com.google.android.gms.internal.measurement;

public interface t8_2 {
}
