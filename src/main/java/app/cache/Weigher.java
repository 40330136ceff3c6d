/*
 * Contract for reporting the size of one object.
 */
package app.cache;

public interface Weigher {
    int sizeOf(Object obj);
}
