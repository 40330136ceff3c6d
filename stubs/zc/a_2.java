// Stand-in for the Cast SDK's WebImage under the renamed name zc.a_2 (an image URL with its size).
package zc;

import android.net.Uri;

public class a_2 {
    public final Uri url;
    public final int width;
    public final int height;

    public a_2(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
