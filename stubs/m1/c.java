// Stand-in for the Cast SDK's MediaQueueItem.Builder under the renamed name m1.c: x the item being built, K() builds it.
package m1;

import com.google.android.gms.cast.MediaInfo;

public class c {
    public final Object x;

    public c(MediaInfo media) {
        this.x = new nc.r_2(media);
    }

    public nc.r_2 K() {
        return (nc.r_2) x;
    }
}
