// Stand-in for Glide's SizeReadyCallback under the invented name the code calls (Glide is not served).
package target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
