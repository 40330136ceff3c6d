// Stand-in for Glide's FitCenter under the name the code calls (u5.h_2, an invented name; the reading is a guess
// from its callers): scales the bitmap to fit inside the target size, keeping its aspect ratio.
package u5;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;

public class h_2 implements Transformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        float scale = Math.min(outWidth / (float) source.getWidth(), outHeight / (float) source.getHeight());
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }
}
