// Stand-in for an outside bitmap callback under the invented name the code calls: receives a loaded bitmap.
package imaging;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void setBitmap(Bitmap bitmap);
}
