// Stand-in for Glide's RequestManager under the name the code calls (com.bumptech.glide.m_2, an invented name):
// starts the requests of one lifecycle, holds them back while it is stopped, drops them when it is destroyed, and
// restarts the failed ones when the device comes back on line (ui.lifecycle.RequestManagerLifecycle).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import b6.a_2;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import ui.lifecycle.LifecycleListener;
import ui.lifecycle.ListenerRegistry;
import ui.lifecycle.RequestManagerLifecycle;

public class m_2 implements LifecycleListener {
    /** The options that decode the image as a GIF. */
    public static final a_2 i0 = new a_2();

    static {
        i0.decodeGif = true;
    }

    public final b_2 x;
    public final Context y;
    private final Set<k_2.ImageRequest> requests = new LinkedHashSet<>();
    private boolean paused = true;
    private boolean destroyed;

    public m_2(b_2 glide, ListenerRegistry lifecycle, Context context) {
        this.x = glide;
        this.y = context;
        l connectivity = new l();
        connectivity.onReconnect = this::restartFailed;
        lifecycle.addListener(this);
        lifecycle.addListener(new RequestManagerLifecycle(context, connectivity));
    }

    /** load(url) as a drawable. */
    public k_2 j(String url) {
        return new RequestBuilder(x, this, Drawable.class, y).F(url);
    }

    synchronized void track(k_2.ImageRequest request) {
        if (destroyed) return;
        requests.add(request);
        if (!paused) request.begin();
    }

    synchronized void untrack(k_2.ImageRequest request) {
        requests.remove(request);
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    @Override
    public synchronized void onStart() {
        paused = false;
        for (k_2.ImageRequest r : new ArrayList<>(requests)) if (!r.isComplete()) r.begin();
    }

    @Override
    public synchronized void onStop() {
        paused = true;
        for (k_2.ImageRequest r : requests) r.pause();
    }

    @Override
    public synchronized void onDestroy() {
        destroyed = true;
        List<k_2.ImageRequest> all = new ArrayList<>(requests);
        requests.clear();
        for (k_2.ImageRequest r : all) r.clear();
    }

    private synchronized void restartFailed() {
        if (paused) return;
        for (k_2.ImageRequest r : requests) if (r.failed) r.begin();
    }
}
