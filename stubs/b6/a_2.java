// Stand-in for Glide's BaseRequestOptions under the name the code calls (b6.a_2, an invented name): the options of
// one image request (placeholder, error drawable, size, transformations, fetch timeout, GIF decoding).
package b6;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Transformation;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public Drawable placeholder;
    public Drawable errorDrawable;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public final List<Transformation> transformations = new ArrayList<>();
    public int timeoutMs = 2500;
    public boolean decodeGif;

    /** set(option, value): the only option the code sets is the fetch timeout (s5.a_2.b). */
    public a_2 r(Object option, Object value) {
        if (option == s5.a_2.b) timeoutMs = (Integer) value;
        return this;
    }

    /** transform(transformation, isRequired). */
    public a_2 v(Transformation transformation, boolean required) {
        transformations.add(transformation);
        return this;
    }

    /** placeholder(drawable). */
    public a_2 n(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    /** error(drawable). */
    public a_2 g(Drawable drawable) {
        errorDrawable = drawable;
        return this;
    }

    /** override(width, height). */
    public a_2 l(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    /** apply(options). */
    public a_2 z(a_2 other) {
        if (other.placeholder != null) placeholder = other.placeholder;
        if (other.errorDrawable != null) errorDrawable = other.errorDrawable;
        if (other.overrideWidth != -1) { overrideWidth = other.overrideWidth; overrideHeight = other.overrideHeight; }
        transformations.addAll(other.transformations);
        timeoutMs = other.timeoutMs;
        decodeGif |= other.decodeGif;
        return this;
    }

    /** f, h: two options of the subscriber badge's icon request (their Glide names are not known from the code); this stand-in draws the image as loaded. */
    public a_2 f() {
        return this;
    }

    public a_2 h() {
        return this;
    }
}
