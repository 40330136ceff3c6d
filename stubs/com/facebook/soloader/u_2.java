// Stand-in for SoLoader's two-string entry under its renamed name (a library name and its version; the comments SDK uses the same renamed class for a post id and a comment id). Not served here.
package com.facebook.soloader;

public final class u_2 {
    public final String x;
    public final String y;

    public u_2(String x, String y, int kind) {
        this.x = x;
        this.y = y;
    }
}
