// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a Vorbis comment (key, value).
package com.google.android.gms.internal.ads;

public final class d3_2 {
    public final String key;
    public final String value;

    public d3_2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
