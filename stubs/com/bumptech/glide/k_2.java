// Stand-in for Glide's RequestBuilder under the name the code calls (com.bumptech.glide.k_2, an invented name):
// F is load(model), C is into(imageView).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import b6.a_2;
import java.util.concurrent.Future;

/**
 * Holds one load's options and model. C binds a request to a view and replaces that view's earlier
 * request. The request loads on glide's executor, then posts either the bitmap or the error
 * drawable back to the main thread.
 */
public class k_2 extends a_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final b_2 glide;
    public final m_2 requestManager;
    public final Class<?> resourceClass;
    public final Context context;
    public Object model;

    public k_2(b_2 glide, m_2 requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
        decodeGif = resourceClass == w5.c.class;
    }

    /** load(model). */
    public k_2 F(Object model) {
        this.model = model;
        return this;
    }

    /** into(imageView): cancels the view's earlier request, shows the placeholder and starts (or queues) this one. */
    public void C(ImageView view) {
        // Unlike Glide's into(ImageView), this stub does not check that it runs on the main
        // thread, and it applies no crop or fit transformation from the view's scale type.
        ImageRequest request = new ImageRequest(this, view);
        ImageRequest previous;
        synchronized (glide.viewRequests) {
            previous = glide.viewRequests.put(view, request);
        }
        if (previous != null) previous.clear();
        view.setImageDrawable(placeholder);
        requestManager.track(request);
    }

    /** One request bound to one view. */
    public static final class ImageRequest {
        final k_2 options;
        final ImageView view;
        boolean failed;
        private boolean complete, cancelled;
        private Future<?> running;

        ImageRequest(k_2 options, ImageView view) {
            this.options = options;
            this.view = view;
        }

        synchronized boolean isComplete() {
            return complete;
        }

        synchronized void begin() {
            if (complete || cancelled || running != null) return;
            failed = false;
            int w = options.overrideWidth > 0 ? options.overrideWidth : view.getWidth();
            int h = options.overrideHeight > 0 ? options.overrideHeight : view.getHeight();
            running = options.glide.executor.submit(() -> {
                Bitmap bitmap = null;
                try {
                    bitmap = options.glide.load(options.model, options, w, h);
                } catch (Exception e) {
                    android.util.Log.w("Glide", "Load failed for " + options.model, e);
                }
                Bitmap result = bitmap;
                MAIN.post(() -> finish(result));
            });
        }

        private synchronized void finish(Bitmap bitmap) {
            running = null;
            if (cancelled || options.requestManager.isPaused()) return;
            if (bitmap == null) {
                failed = true;
                view.setImageDrawable(options.errorDrawable != null ? options.errorDrawable : options.placeholder);
                return;
            }
            complete = true;
            Drawable d = options.decodeGif ? new w5.c(view.getResources(), bitmap) : new BitmapDrawable(view.getResources(), bitmap);
            view.setImageDrawable(d);
        }

        synchronized void pause() {
            if (running != null) running.cancel(true);
            running = null;
        }

        synchronized void clear() {
            cancelled = true;
            pause();
            options.requestManager.untrack(this);
        }
    }

    /** transition(options): this stand-in shows the image at once, without the fade. */
    public k_2 H(Object transition) {
        return this;
    }
}
