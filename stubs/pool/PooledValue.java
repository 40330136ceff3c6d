// Stand-in (type only) for a cached image value under the invented name pool.PooledValue (Fresco is not served).
package pool;

public interface PooledValue {
}
