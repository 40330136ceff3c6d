// Stand-in for Glide's RequestManagerRetriever: one request manager per activity lifecycle (the project's
// ui.lifecycle registry tells it start, stop and destroy), one for the application otherwise.
package com.bumptech.glide.manager;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import java.util.HashMap;
import java.util.Map;
import ui.lifecycle.LifecycleListener;
import ui.lifecycle.LifecycleListenerRegistry;
import ui.lifecycle.ListenerRegistry;

public final class RequestManagerRetriever {
    private final b_2 glide;
    private final Map<Lifecycle, RequestManager> byLifecycle = new HashMap<>();
    private RequestManager applicationManager;

    public RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    /** get(context). */
    public synchronized m_2 c(Context context) {
        Context c = context;
        while (!(c instanceof LifecycleOwner) && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != c) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) c).getLifecycle();
            RequestManager manager = byLifecycle.get(lifecycle);
            if (manager == null) {
                manager = new RequestManager(glide, new LifecycleListenerRegistry(lifecycle), c);
                byLifecycle.put(lifecycle, manager);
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
