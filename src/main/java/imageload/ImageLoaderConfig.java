/*
 * Class initialization makes sure the shared ImageFetcher.instance exists and stores a holder
 * tagged Boolean.TRUE in defaults.
 */
package imageload;

import androidx.collection.ArrayMap;

import app.bridge.TaggedHolder;

import java.util.concurrent.TimeUnit;

public abstract class ImageLoaderConfig {
    public static final TaggedHolder defaults;

    static {
        ImageFetcher fetcher;
        // Locks on ImageFetcher.class, so concurrent first loads see one instance.
        synchronized (ImageFetcher.class) {
            if (ImageFetcher.instance == null) {
                ImageFetcher.instance = new ImageFetcher();
            }
            fetcher = ImageFetcher.instance;
        }
        fetcher.getClass();
        defaults = new TaggedHolder(Boolean.TRUE);
        new ArrayMap();
        TimeUnit.DAYS.toMillis(7L);
    }
}
