/*
 * Drops its lifecycle's entry from cache.x once that lifecycle is destroyed; start and stop do
 * nothing.
 */
package ui.lifecycle;

import androidx.lifecycle.Lifecycle;

import com.facebook.imagepipeline.producers.k1_2;

import java.util.Map;

public final class ItemLifecycleListener implements LifecycleListener {
    public final k1_2 cache;
    public final Lifecycle lifecycle;

    public ItemLifecycleListener(k1_2 cache, Lifecycle lifecycle) {
        this.cache = cache;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onDestroy() {
        ((Map) this.cache.x).remove(this.lifecycle);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
