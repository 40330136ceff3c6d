// Stand-in for the Play services ads overlay open callback under the invented name the code calls (Play services are not served).
package com.google.android.gms.internal.ads;

public interface f50 {
    void m();
}
