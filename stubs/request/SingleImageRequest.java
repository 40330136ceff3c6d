// Stand-in for Glide's SingleRequest under the invented name the code calls (Glide is not served): a request waiting for its size.
package request;

public interface SingleImageRequest extends ImageRequest, target.SizeReadyCallback {
}
