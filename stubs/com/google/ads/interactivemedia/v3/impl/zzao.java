// Stand-in for the IMA SDK internals: the companion ad's image view under the name the code calls (not served).
package com.google.ads.interactivemedia.v3.impl;

public class zzao extends android.widget.ImageView {
    public zzao(android.content.Context context) {
        super(context);
    }
}
