// Stand-in for an outside bitmap holder under the invented name the code calls: keeps the last bitmap and its source.
package imaging;

import android.graphics.Bitmap;

import track.TrackLogger;

public class BackPressedAction {
    public static TrackLogger logger;
    public Bitmap bitmap;
    public int source;

    public void updateBitmap(Bitmap bitmap, int source) {
        this.bitmap = bitmap;
        this.source = source;
    }
}
