/*
 * Clears a pooled object's contents; ObjectPool calls it on every release.
 */
package util.pool;

public interface Resetter<T> {
    void reset(T t);
}
