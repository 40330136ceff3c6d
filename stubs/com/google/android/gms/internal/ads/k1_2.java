// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a track output (b takes sample data, f the sample's metadata).
package com.google.android.gms.internal.ads;

public interface k1_2 {
    void b(int length, gz0 data);

    void f(long timeUs, int flags, int size, int offset, Object cryptoData);
}
