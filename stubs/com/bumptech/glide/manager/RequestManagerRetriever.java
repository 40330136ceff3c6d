// Stand-in for Glide's RequestManagerRetriever: one request manager per activity lifecycle (the project's
// ui.lifecycle registry tells it start, stop and destroy; ui.lifecycle.ItemLifecycleListener forgets a destroyed
// lifecycle's manager), one for the application otherwise.
package com.bumptech.glide.manager;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.facebook.imagepipeline.producers.k1_2;
import java.util.Map;
import ui.lifecycle.ItemLifecycleListener;
import ui.lifecycle.LifecycleListener;
import ui.lifecycle.LifecycleListenerRegistry;
import ui.lifecycle.ListenerRegistry;

/**
 * Unwraps ContextWrappers to the nearest LifecycleOwner and keeps one request manager per
 * Lifecycle in the lifecycles map; other contexts share one application manager, started at once.
 */
public final class RequestManagerRetriever {
    private final b_2 glide;
    private final k1_2 lifecycles = new k1_2();
    private RequestManager applicationManager;

    public RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    /** get(context). */
    public synchronized m_2 c(Context context) {
        // A null context gets the application manager here; Glide throws instead.
        Context c = context;
        while (!(c instanceof LifecycleOwner) && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != c) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) c).getLifecycle();
            Map<Object, Object> byLifecycle = lifecycles.x;
            RequestManager manager = (RequestManager) byLifecycle.get(lifecycle);
            if (manager == null) {
                LifecycleListenerRegistry registry = new LifecycleListenerRegistry(lifecycle);
                manager = new RequestManager(glide, registry, c);
                byLifecycle.put(lifecycle, manager);
                registry.addListener(new ItemLifecycleListener(lifecycles, lifecycle));
            }
            return manager;
        }
        if (applicationManager == null) {
            // The application lifecycle: started from the first listener on, never stopped.
            ListenerRegistry appLifecycle = new ListenerRegistry() {
                @Override
                public void addListener(LifecycleListener listener) {
                    listener.onStart();
                }

                @Override
                public void removeListener(LifecycleListener listener) {
                }
            };
            applicationManager = new RequestManager(glide, appLifecycle, glide.context);
        }
        return applicationManager;
    }
}
