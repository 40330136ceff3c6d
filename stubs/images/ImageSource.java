// Stand-in for Fresco's AnimatedImageResult as the code names it (images.ImageSource): the decoded animated image.
package images;

import com.facebook.animated.gif.GifImage;

public class ImageSource {
    public final GifImage gifImage;

    public ImageSource(GifImage gifImage) {
        this.gifImage = gifImage;
    }
}
