// Stand-in (type only) for a Cast SDK listener under the invented name the code calls (not served).
package com.google.android.gms.internal.cast;

public interface v6_2 {
}
