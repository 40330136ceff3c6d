// Stand-in for the IMA SDK internals under the name the code calls (not served): a content progress listener (b: the progress).
package com.google.ads.interactivemedia.v3.impl;

public class u_2 {
    public progress.AdTimeRange last;

    public void b(progress.AdTimeRange progress) {
        last = progress;
    }
}
