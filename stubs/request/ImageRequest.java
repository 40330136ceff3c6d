// Stand-in for Fresco's ImageRequest under the invented name request.ImageRequest (Fresco is not served): its source URI.
package request;

public class ImageRequest {
    public final android.net.Uri sourceUri;

    public ImageRequest(android.net.Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    @Override
    public String toString() {
        return "ImageRequest{" + sourceUri + "}";
    }
}
