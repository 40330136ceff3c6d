// Stand-in for Glide's CenterInside under the name the code calls (u5.i_2, an invented name; the reading is a
// guess from its callers): like FitCenter, but never scales up.
package u5;

import android.graphics.Bitmap;

public class i_2 extends h_2 {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        return source.getWidth() <= outWidth && source.getHeight() <= outHeight ? source : super.transform(source, outWidth, outHeight);
    }
}
