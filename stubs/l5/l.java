// Stand-in for Glide's MultiTransformation under the name the code calls (l5.l, an invented name): applies its
// transformations in order.
package l5;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;

public class l implements Transformation {
    private final Transformation[] steps;

    public l(Transformation... steps) {
        this.steps = steps;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        for (Transformation t : steps) source = t.transform(source, outWidth, outHeight);
        return source;
    }
}
