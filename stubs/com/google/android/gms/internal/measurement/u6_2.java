// Stand-in for protobuf-lite's message info inside the measurement SDK under the invented name the code calls (not served): type only.
package com.google.android.gms.internal.measurement;

public interface u6_2 {
}
