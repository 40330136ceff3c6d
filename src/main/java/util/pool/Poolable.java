/*
 * Implemented by pooled objects so ObjectPool can toggle their PoolState released flag.
 */
package util.pool;

public interface Poolable {
    PoolState getState();
}
