// Stand-in for Glide's local uri fetcher under the invented name the code calls (Glide is not served): its resolver and uri.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class o_2 implements e_2 {
    public final ContentResolver resolver;
    public final Uri uri;

    public o_2(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
