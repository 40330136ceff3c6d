// Stand-in for Fresco's DrawableFactory under the invented name the app calls (Fresco is not served): makes a
// drawable for a decoded image it supports.
package drawable;

public interface DrawableCreator {
    boolean supports(images.DecodedImage image);

    android.graphics.drawable.Drawable create(images.DecodedImage image);
}
