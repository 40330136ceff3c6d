// Stand-in for Glide's GifDrawable under the invented name the code calls (Glide is not served).
package drawable;

public abstract class FrameDrawable extends android.graphics.drawable.Drawable {
}
