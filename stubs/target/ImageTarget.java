// Stand-in for Glide's Target under the invented name the code calls (target.ImageTarget; Glide is not served): its members.
package target;

import android.graphics.drawable.Drawable;

import request.ImageRequest;
import transition.Transition;

public interface ImageTarget {
    void onStart();
    void onStop();
    void onDestroy();
    void onLoadStarted(Drawable placeholder);
    void onLoadFailed(Drawable errorDrawable);
    void onLoadCleared(Drawable placeholder);
    void onResourceReady(Object resource, Transition transition);
    void getSize(SizeReadyCallback cb);
    void removeCallback(SizeReadyCallback cb);
    void setRequest(ImageRequest request);
    ImageRequest getRequest();
}
