// Stand-in for the Airship layout image loader's callback (Airship is not served).
package imaging;

public interface ImageLoadCallback {
    void onLoaded(boolean success);
}
