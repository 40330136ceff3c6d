// Stand-in for an image pipeline internal (Fresco is not served) under the name the code calls: an image request (source URI, rotation, wanted size).
package app.imaging.request;

import android.net.Uri;
import app.imaging.ResizeOptions;
import app.imaging.RotationOptions;

public final class ImageRequest {
    public final Uri sourceUri;
    public final RotationOptions rotationOptions;
    public final ResizeOptions resizeOptions;

    public ImageRequest(Uri sourceUri, RotationOptions rotationOptions, ResizeOptions resizeOptions) {
        this.sourceUri = sourceUri;
        this.rotationOptions = rotationOptions;
        this.resizeOptions = resizeOptions;
    }
}
