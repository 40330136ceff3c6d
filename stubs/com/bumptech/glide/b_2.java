// Stand-in for Glide (the image loader) under the name the code calls (com.bumptech.glide.b_2, an invented name):
// fetches through the native modules' shared OkHttp client, keeps the fetched bytes in a disk cache and the
// decoded, transformed bitmaps in a memory cache, and hands out request managers per lifecycle.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;
import b6.a_2;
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
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final RequestManagerRetriever retriever = new RequestManagerRetriever(this);
    /** The request now bound to each view: a newer request on the same view cancels the older one. */
    final Map<ImageView, k_2.ImageRequest> viewRequests = new WeakHashMap<>();
    private OkHttpClient ownClient;

    b_2(Context context) {
        this.context = context.getApplicationContext();
        memoryCache = new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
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
        File file = new File(diskCacheDir, sha256(url));
        if (file.isFile()) return Files.readAllBytes(file.toPath());
        OkHttpClient client = client().newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            byte[] data = response.body().bytes();
            diskCacheDir.mkdirs();
            File tmp = new File(diskCacheDir, file.getName() + ".tmp");
            Files.write(tmp.toPath(), data);
            tmp.renameTo(file);
            return data;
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
        memoryCache.evictAll();
    }

    /** Glide.clearDiskCache(). */
    public void clearDiskCache() {
        File[] files = diskCacheDir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
