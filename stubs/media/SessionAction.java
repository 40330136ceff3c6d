// Stand-in for a Glide target under the invented name media.SessionAction (Glide is not served): a loaded bitmap, a
// release.
package media;

public interface SessionAction {
    void onBitmapLoaded(android.graphics.Bitmap bitmap, transition.BitmapTransition transition);

    void release();
}
