// Stand-in for Glide's RequestBuilder under its own name: the calls the code makes by name, handed to the
// invented-name builder (k_2) that does the work.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.load.Transformation;

public class RequestBuilder extends k_2 {
    public RequestBuilder(b_2 glide, m_2 requestManager, Class<?> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    public RequestBuilder load(String url) {
        F(url);
        return this;
    }

    public RequestBuilder placeholder(Drawable drawable) {
        n(drawable);
        return this;
    }

    public RequestBuilder error(Drawable drawable) {
        g(drawable);
        return this;
    }

    public RequestBuilder override(int width, int height) {
        l(width, height);
        return this;
    }

    public RequestBuilder transform(Transformation... transformations) {
        v(transformations.length == 1 ? transformations[0] : new l5.l(transformations), true);
        return this;
    }

    /** Glide's listener(requestListener): kept with the request. */
    public com.bumptech.glide.request.RequestListener<?> requestListener;

    public RequestBuilder listener(com.bumptech.glide.request.RequestListener<?> listener) {
        requestListener = listener;
        return this;
    }

    public void into(ImageView view) {
        C(view);
    }
}
