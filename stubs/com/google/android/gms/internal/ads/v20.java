// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a Vorbis comment header (vendor, comments).
package com.google.android.gms.internal.ads;

public final class v20 {
    public final String vendor;
    public final String[] comments;

    public v20(String vendor, String[] comments) {
        this.vendor = vendor;
        this.comments = comments;
    }
}
