/*
 * Keeps encoded images in a map keyed by cache key, holding its own clone of each stored image.
 * Map changes happen under the cache's monitor. Closing images taken out by clear and remove
 * happens after that lock is released. Lookups return a fresh clone, so the caller owns and must
 * close what it gets. An entry that is found closed is dropped instead of returned.
 */
package app.cache;

import com.facebook.imagepipeline.image.EncodedImage;
import com.google.android.gms.internal.measurement.b6_2;

import java.util.ArrayList;
import java.util.HashMap;

import app.parsing.CacheKey;

import q6.CloseableReference;

public final class EncodedImageCache {
    /**
     * Maps cache key to the cache's own EncodedImage clone; every access goes through this
     * object's lock.
     */
    public final HashMap images = new HashMap<>();

    /**
     * Copies the values and empties the map under the lock, then closes each image outside it, so
     * slow closes do not hold the cache.
     */
    public final void clear() {
        ArrayList encodedImages;
        synchronized (this) {
            encodedImages = new ArrayList<>(images.values());
            images.clear();
        }
        for (int i = 0; i < encodedImages.size(); i++) {
            EncodedImage encodedImage = (EncodedImage) encodedImages.get(i);
            if (encodedImage != null) {
                encodedImage.close();
            }
        }
    }

    /**
     * Returns a clone of the cached image, or null. Null means either nothing is stored or the
     * stored image is no longer valid, in which case the entry is also removed and logged.
     */
    public final synchronized EncodedImage get(CacheKey cacheKey) {
        EncodedImage encodedImage = (EncodedImage) images.get(cacheKey);
        if (encodedImage != null) {
            // Locks the image itself so its validity cannot change between the check and the
            // clone.
            synchronized (encodedImage) {
                if (EncodedImage.isValid(encodedImage)) {
                    return EncodedImage.cloneOrNull(encodedImage);
                }
                images.remove(cacheKey);
                b6_2.A(EncodedImageCache.class, "Found closed reference %d for key %s (%d)",
                        System.identityHashCode(encodedImage), cacheKey.getKeyString(), System.identityHashCode(cacheKey));
            }
            return null;
        }
        return encodedImage;
    }

    /**
     * Requires a valid image and stores a clone of it, not the caller's instance, so the caller
     * keeps ownership of what it passed.
     */
    public final void put(CacheKey cacheKey, EncodedImage encodedImage) {
        synchronized (this) {
            cacheKey.getClass();
            com.bumptech.glide.d.o(EncodedImage.isValid(encodedImage));
            // The image displaced by this key, if any, is closed so replacing an entry does not
            // leak its clone.
            EncodedImage.closeSafely((EncodedImage) images.put(cacheKey, EncodedImage.cloneOrNull(encodedImage)));
            b6_2.x(images.size(), "Count = %d", EncodedImageCache.class);
        }
    }

    /**
     * Takes the entry out under the lock and closes it outside; a missing key does nothing.
     */
    public final void remove(CacheKey cacheKey) {
        EncodedImage encodedImage;
        synchronized (this) {
            encodedImage = (EncodedImage) images.remove(cacheKey);
        }
        if (encodedImage == null) {
            return;
        }
        try {
            encodedImage.isValid();
        } finally {
            encodedImage.close();
        }
    }

    /**
     * Removes the entry only when the cached image and the expected one have byte-buffer
     * references whose c0 results are the same object.
     */
    public final void removeIfSame(CacheKey cacheKey, EncodedImage expectedEncodedImage) {
        synchronized (this) {
            cacheKey.getClass();
            expectedEncodedImage.getClass();
            com.bumptech.glide.d.o(EncodedImage.isValid(expectedEncodedImage));
            EncodedImage inCacheEncodedImage = (EncodedImage) images.get(cacheKey);
            if (inCacheEncodedImage == null) {
                return;
            }
            // Both getByteBufferRef results are passed to CloseableReference.O on every exit path
            // below, and so is the cached image passed to closeSafely.
            CloseableReference ref = inCacheEncodedImage.getByteBufferRef();
            CloseableReference expectedRef = expectedEncodedImage.getByteBufferRef();
            // If either image has no byte-buffer reference, nothing is removed.
            if (ref != null && expectedRef != null) {
                boolean same;
                try {
                    same = ref.c0() == expectedRef.c0();
                    if (same) {
                        images.remove(cacheKey);
                    }
                } catch (Throwable th) {
                    CloseableReference.O(expectedRef);
                    CloseableReference.O(ref);
                    EncodedImage.closeSafely(inCacheEncodedImage);
                    throw th;
                }
                if (same) {
                    CloseableReference.O(expectedRef);
                    CloseableReference.O(ref);
                    EncodedImage.closeSafely(inCacheEncodedImage);
                    b6_2.x(images.size(), "Count = %d", EncodedImageCache.class);
                    return;
                }
            }
            CloseableReference.O(expectedRef);
            CloseableReference.O(ref);
            EncodedImage.closeSafely(inCacheEncodedImage);
        }
    }
}
