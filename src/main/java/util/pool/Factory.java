/*
 * Supplies new instances of T; ObjectPool calls create when its pool is empty.
 */
package util.pool;

public interface Factory<T> {
    T create();
}
