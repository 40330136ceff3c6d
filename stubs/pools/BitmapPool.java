// Stand-in for Fresco's BitmapPool (type only: the GIF frame renderer keeps it and calls nothing on it).
package pools;

public interface BitmapPool {
}
