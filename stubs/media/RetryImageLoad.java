// Stand-in for the Airship layout media view's image retry (Airship is not served): run loads the url again.
package media;

import com.urbanairship.android.layout.view.MediaView;
import com.urbanairship.android.layout.widget.CropImageView;
import kotlin.jvm.internal.u_2;

public class RetryImageLoad implements Runnable {
    private final MediaView view;
    private final CropImageView imageView;
    private final String url;
    private final u_2 isLoaded;

    public RetryImageLoad(MediaView view, CropImageView imageView, String url, u_2 isLoaded) {
        this.view = view; this.imageView = imageView; this.url = url; this.isLoaded = isLoaded;
    }

    @Override public void run() { MediaView.b(view, imageView, url, isLoaded); }
}
