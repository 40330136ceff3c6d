/*
 * Pool that reuses objects from a wrapped pool and calls the factory when that pool is empty.
 * release marks Poolable objects released and runs the resetter before handing them back; acquire
 * clears the flag, so PoolState.checkNotReleased can detect use after release.
 */
package util.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class ObjectPool<T> implements Pools.Pool<T> {
    public final Pools.Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    @Override // androidx.core.util.Pools.Pool
    public final boolean release(T object) {
        if (object instanceof Poolable) {
            ((Poolable) object).getState().released = true;
        }
        // Reset runs even when pool.release turns the object away because the pool is full.
        resetter.reset(object);
        return pool.release(object);
    }

    @Override // androidx.core.util.Pools.Pool
    public final T acquire() {
        PoolState state;
        T object = pool.acquire();
        if (object == null) {
            object = factory.create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new ".concat(object.getClass().toString()));
            }
        }
        if (object instanceof Poolable) {
            state = ((Poolable) object).getState();
            state.released = false;
        }
        return object;
    }

    public ObjectPool(Pools.SynchronizedPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }
}
