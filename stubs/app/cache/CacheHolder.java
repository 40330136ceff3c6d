// Stand-in for Fresco's buffered disk cache under the invented name app.cache.CacheHolder: the staging area of
// pending writes (registry, also read as cache) and the file cache (storage, a storage.BackPressedAction);
// cacheImage writes an image to the file cache.
package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final StagingArea cache = new StagingArea();
    public final Map<Object, Object> registry = cache;
    public final Object storage;

    public CacheHolder(Object storage) {
        this.storage = storage;
    }

    public void cacheImage(cachekey.CacheKey key, com.facebook.imagepipeline.image.EncodedImage image) {
        ((storage.BackPressedAction) storage).insert(key, image);
    }

    /** Images waiting to be written, by key. */
    public static final class StagingArea extends ConcurrentHashMap<Object, Object> {
        /** Drops the key's entry only while it is still this image. */
        public boolean removeIfSame(cachekey.CacheKey key, com.facebook.imagepipeline.image.EncodedImage image) {
            return remove(key, image);
        }
    }
}
