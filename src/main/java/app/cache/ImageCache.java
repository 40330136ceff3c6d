/*
 * Contract for a keyed image cache that checks whether an image source may be cached, stores and
 * fetches image references, and reports an image's size.
 */
package app.cache;

import com.google.android.gms.internal.atv_ads_framework.w1_2;
import com.google.android.gms.internal.pal.ka_2;

import app.parsing.CacheKey;

import q6.CloseableReference;

public interface ImageCache {
    boolean canCache(w1_2 imageSource);

    CloseableReference cache(CacheKey cacheKey, CloseableReference imageRef);

    CloseableReference get(CacheKey cacheKey);

    int sizeOf(ka_2 image);
}
