// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a Vorbis comment header (vendor, comments).
package com.google.android.gms.internal.ads;

public final class v20 {
    public final String vendor;
    public final String[] comments;

    /** The no-argument form (an empty header). */
    public v20() {
        this(null, new String[0]);
    }

    public v20(String vendor, String[] comments) {
        this.vendor = vendor;
        this.comments = comments;
    }
}
