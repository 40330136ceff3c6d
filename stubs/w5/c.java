// Stand-in for Glide's GifDrawable under the name the code calls (w5.c, an invented name): shows the GIF's first
// frame (no animation).
package w5;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class c extends BitmapDrawable {
    public c(Resources resources, Bitmap firstFrame) {
        super(resources, firstFrame);
    }
}
