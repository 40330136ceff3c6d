// Stand-in for Fresco's disk file cache under the invented name storage.BackPressedAction: evict drops a key's file,
// insert writes an image under a key.
package storage;

public interface BackPressedAction {
    void evict(cachekey.CacheKey key);

    void insert(cachekey.CacheKey key, com.facebook.imagepipeline.image.EncodedImage image);
}
