// Stand-in (type only) for a measurement SDK flags interface under the invented name ja_2 (Play services are not served).
package com.google.android.gms.internal.measurement;

public interface ja_2 {
}
