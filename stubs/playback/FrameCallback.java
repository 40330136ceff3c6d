// Stand-in for Fresco's frame drawn callback under the invented name the code calls (Fresco is not served).
package playback;

public interface FrameCallback {
    void onFrameDrawn();
}
