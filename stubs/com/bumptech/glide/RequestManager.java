// Stand-in for Glide's RequestManager under its own name: the calls the code makes by name, on the invented-name
// manager (m_2) that does the work.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import ui.lifecycle.ListenerRegistry;

public class RequestManager extends m_2 {
    public RequestManager(b_2 glide, ListenerRegistry lifecycle, Context context) {
        super(glide, lifecycle, context);
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(x, this, Drawable.class, y).load(url);
    }

    public RequestBuilder asGif() {
        return new RequestBuilder(x, this, w5.c.class, y);
    }
}
