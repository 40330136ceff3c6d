/*
 * Builds an ObjectPool over a synchronized pool holding at most maxPoolSize idle objects, passing
 * NO_OP_RESETTER as the resetter.
 */
package util.pool;

import androidx.core.util.Pools;

import lambdas.IndexedLambda;

public abstract class FactoryPools {
    public static final IndexedLambda NO_OP_RESETTER = new IndexedLambda(21);

    public static ObjectPool createPool(int maxPoolSize, Factory factory) {
        return new ObjectPool(new Pools.SynchronizedPool(maxPoolSize), factory, NO_OP_RESETTER);
    }
}
