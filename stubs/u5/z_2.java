// Stand-in for Glide's CenterCrop under the name the code calls (u5.z_2, an invented name; the reading is a guess
// from its callers): scales the bitmap to cover the target size and crops the middle.
package u5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.bumptech.glide.load.Transformation;

public class z_2 implements Transformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        if (source.getWidth() == outWidth && source.getHeight() == outHeight) return source;
        float scale = Math.max(outWidth / (float) source.getWidth(), outHeight / (float) source.getHeight());
        return draw(source, outWidth, outHeight, scale, null);
    }

    /** Draws source scaled by scale and centred on an outWidth x outHeight bitmap, through paint. */
    static Bitmap draw(Bitmap source, int outWidth, int outHeight, float scale, Paint paint) {
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((outWidth - source.getWidth() * scale) / 2f, (outHeight - source.getHeight() * scale) / 2f);
        new Canvas(out).drawBitmap(source, m, paint != null ? paint : new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
