/*
 * Pairs a session config with a GIF frame renderer and, at construction, builds a FrameDrawer from
 * that renderer and an adapter created with this session as its callback.
 */
package app.pipeline;

import com.google.android.gms.internal.pal.ka_2;

import session.SessionCallback;
import session.SessionConfig;

import media.gif.FrameDrawer;
import media.gif.GifFrameRenderer;

public final class DecodeSession implements SessionCallback {

    public final SessionConfig config;

    public GifFrameRenderer producer;

    public final ka_2 adapter = new ka_2(this, 8);

    public FrameDrawer pipeline;

    public DecodeSession(SessionConfig config, GifFrameRenderer producer) {
        this.config = config;
        this.producer = producer;
        // The drawer captures the renderer passed in here, so assigning a new value to producer
        // later does not rebuild pipeline.
        pipeline = new FrameDrawer(producer, adapter);
    }
}
