// Stand-in for Glide (the image loader) under the name the code calls (com.bumptech.glide.b_2, an invented name):
// fetches through the native modules' shared OkHttp client, holds fetched bytes in the project's staging area
// (app.cache.EncodedImageCache) until they are on disk, keeps the decoded, transformed bitmaps in a memory cache
// sized by the project's app.cache.ActivityMemoryParams, and hands out request managers per lifecycle.
package com.bumptech.glide;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;
import app.cache.ActivityMemoryParams;
import app.cache.CacheParams;
import app.cache.EncodedImageCache;
import app.parsing.CacheKey;
import b6.a_2;
import com.facebook.imagepipeline.image.EncodedImage;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.manager.RequestManagerRetriever;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class b_2 {
    private static b_2 instance;
    public final Context context;
    public final LruCache<String, Bitmap> memoryCache;
    public final File diskCacheDir;
    public final EncodedImageCache stagingArea = new EncodedImageCache();
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final RequestManagerRetriever retriever = new RequestManagerRetriever(this);
    /** The request now bound to each view: a newer request on the same view cancels the older one. */
    final Map<ImageView, k_2.ImageRequest> viewRequests = new WeakHashMap<>();
    private OkHttpClient ownClient;

    b_2(Context context) {
        this.context = context.getApplicationContext();
        ActivityManager am = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        CacheParams params = (CacheParams) new ActivityMemoryParams(am).get();
        memoryCache = new LruCache<String, Bitmap>(params.maxCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
        diskCacheDir = new File(this.context.getCacheDir(), "image_manager_disk_cache");
    }

    /** Glide.get(context). */
    public static synchronized b_2 b(Context context) {
        if (instance == null) instance = new b_2(context);
        return instance;
    }

    /** The request manager retriever of the shared instance. */
    public static RequestManagerRetriever c(Context context) {
        return b(context).retriever;
    }

    /** Glide.with(context). */
    public static m_2 f(Context context) {
        return c(context).c(context);
    }

    private synchronized OkHttpClient client() {
        http.OkHttpCallFactory shared = com.facebook.imagepipeline.nativecode.b_2.b;
        if (shared != null) return shared.client;
        if (ownClient == null) ownClient = new OkHttpClient();
        return ownClient;
    }

    /**
     * Unlike Glide's engine key, which compares transformations and options by equality, this key
     * uses only each transformation's class name, so two transformations of one class with
     * different settings share a cached bitmap.
     */
    static String key(Object model, a_2 options, int width, int height) {
        StringBuilder sb = new StringBuilder(String.valueOf(model)).append('|').append(width).append('x').append(height);
        for (Transformation t : options.transformations) sb.append('|').append(t.getClass().getName());
        return sb.toString();
    }

    /** Memory cache, then disk cache, then the network; decodes and transforms to width x height (0: own size). */
    Bitmap load(Object model, a_2 options, int width, int height) throws IOException {
        String key = key(model, options, width, height);
        Bitmap cached = memoryCache.get(key);
        if (cached != null) return cached;
        byte[] data = sourceBytes(String.valueOf(model), options.timeoutMs);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // Unlike Glide's Downsampler, this picks only a power-of-two sample size from the target
        // bounds and ignores any downsample strategy or the view's scale type.
        while (width > 0 && height > 0 && bounds.outWidth / (decode.inSampleSize * 2) >= width
                && bounds.outHeight / (decode.inSampleSize * 2) >= height) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        if (bitmap == null) throw new IOException("Cannot decode image from " + model);
        int w = width > 0 ? width : bitmap.getWidth(), h = height > 0 ? height : bitmap.getHeight();
        for (Transformation t : options.transformations) bitmap = t.transform(bitmap, w, h);
        memoryCache.put(key, bitmap);
        return bitmap;
    }

    private byte[] sourceBytes(String url, int timeoutMs) throws IOException {
        // Unlike Glide's disk cache, which evicts least recently used entries past a size limit,
        // this stub keeps one file per URL, named by the URL's SHA-256 hex, with no limit or
        // eviction.
        File file = new File(diskCacheDir, sha256(url));
        UrlKey key = new UrlKey(url);
        EncodedImage staged = stagingArea.get(key);
        if (staged != null) {
            try {
                return staged.getBytes();
            } finally {
                staged.close();
            }
        }
        if (file.isFile()) return Files.readAllBytes(file.toPath());
        OkHttpClient client = client().newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            byte[] data = response.body().bytes();
            q6.b_2 ref = q6.CloseableReference.of(data, null);
            EncodedImage encoded = new EncodedImage(ref);
            ref.close();
            stagingArea.put(key, encoded);
            try {
                diskCacheDir.mkdirs();
                File tmp = new File(diskCacheDir, file.getName() + ".tmp");
                Files.write(tmp.toPath(), data);
                tmp.renameTo(file);
            } finally {
                stagingArea.removeIfSame(key, encoded);
                encoded.close();
            }
            return data;
        }
    }

    /** The staging area's key of one URL. */
    static final class UrlKey implements CacheKey {
        final String url;

        UrlKey(String url) {
            this.url = url;
        }

        @Override
        public String getKeyString() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof UrlKey && ((UrlKey) o).url.equals(url);
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }
    }

    private static String sha256(String s) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Glide.clearMemory(). */
    public void clearMemory() {
        // Glide's clearMemory must run on the main thread and clearDiskCache off it, and each
        // throws otherwise; this stub checks neither.
        memoryCache.evictAll();
    }

    /** Glide.clearDiskCache(). */
    /** The engine (x): its disk cache provider (f; b is the disk cache; clear empties it). */
    public final Engine x = new Engine();

    public final class Engine {
        public final Provider f = new Provider();
    }

    public final class Provider {
        public DiskCache b() {
            return new DiskCache();
        }
    }

    public final class DiskCache {
        public void clear() {
            clearDiskCache();
        }
    }

    public void clearDiskCache() {
        File[] files = diskCacheDir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
