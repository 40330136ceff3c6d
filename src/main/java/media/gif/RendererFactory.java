/*
 * Builds a GifFrameRenderer for an image source and a bounds rect.
 */
package media.gif;

import android.graphics.Rect;

import images.ImageSource;

public interface RendererFactory {
    GifFrameRenderer createRenderer(ImageSource imageSource, Rect rect);
}
