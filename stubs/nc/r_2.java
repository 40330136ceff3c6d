// Stand-in for the Cast SDK's MediaQueueItem under the renamed name nc.r_2: media its MediaInfo, X autoplay, g0 its
// writer (y the item it writes), itemId the id the device gives it.
package nc;

import com.google.android.gms.cast.MediaInfo;

public class r_2 {
    public final MediaInfo media;
    public boolean X;
    public int itemId;
    public final Writer g0 = new Writer(this);

    public r_2(MediaInfo media) {
        this.media = media;
    }

    public static final class Writer {
        public final Object y;

        Writer(Object y) {
            this.y = y;
        }
    }
}
