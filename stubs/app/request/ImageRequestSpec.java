// Stand-in for Fresco's ImageRequest under the invented name the code calls (Fresco is not served): the URI, resize, rotation and decode options and the postprocessor.
package app.request;

public class ImageRequestSpec {
    public final android.net.Uri uri;
    public Object resizeOptions, rotationOptions, decodeOptions;
    public RequestPostprocessor postprocessor;

    public ImageRequestSpec(android.net.Uri uri) {
        this.uri = uri;
    }
}
