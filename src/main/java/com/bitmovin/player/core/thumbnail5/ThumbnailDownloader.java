/*
 * Downloads a WebVTT thumbnail track and each distinct image it refers to for offline use, and
 * deletes them again on remove. download first calls getPendingDownloads. That method parses the
 * track, numbers each distinct image URI into a local path beside the VTT file and skips images
 * already on disk. download then writes a local VTT whose thumbnails carry those paths and copies
 * each remaining image through the cache source into its file. cancel may set the flag from
 * another thread, and the counters are updated under the object's lock.
 */
package com.bitmovin.player.core.thumbnail5;

import android.net.Uri;
import android.util.Pair;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.offline.Downloader;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.internal.ThumbnailHelper;
import com.bitmovin.player.core.sources.TimeFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.LoggerFactory;

public class ThumbnailDownloader implements Downloader {
    static {
        LoggerFactory.getLogger("d");
    }

    public final AtomicBoolean cancelled;

    /**
     * Created with no upstream source argument; used only by remove to re-read the stored track.
     */
    public final CacheDataSource cacheOnlySource;

    /**
     * Files finished so far, including ones found already on disk; together with totalCount it
     * gives the percentage.
     */
    public volatile int completedCount;
    public volatile long bytesDownloaded;
    public final CacheDataSource downloadSource;

    public final FileDataSink sink;

    // Local image files are named by this prefix followed by an index
    public final String thumbnailPathPrefix;
    public List thumbnails;
    /**
     * Stays -1 until getPendingDownloads counts the distinct images, and while it is -1 the
     * reported percentage is -1.
     */
    public volatile int totalCount;
    public final Uri uri;

    public final File vttFile;

    public ThumbnailDownloader(Uri uri, File vttFile, CacheDataSource.Factory cacheDataSourceFactory) {
        this.uri = uri;
        this.vttFile = vttFile;
        // Images land beside the VTT file as thn-0, thn-1 and so on.
        this.thumbnailPathPrefix = new File(vttFile.getParentFile(), "thn-").toString();
        this.cacheOnlySource = cacheDataSourceFactory.createDataSourceInternal(null, 1, -1000);
        this.downloadSource = cacheDataSourceFactory.createDataSourceForDownloading();
        this.sink = new FileDataSink();
        this.totalCount = -1;
        this.cancelled = new AtomicBoolean();
    }

    public static DataSpec buildDataSpec(Uri uri) {
        DataSpec.Builder builder = new DataSpec.Builder();
        builder.uri = uri;
        builder.flags = 1;
        return builder.build();
    }

    @Override
    public final void download(Downloader.ProgressListener listener) throws IOException, InterruptedException {
        // Must run first: it loads this.thumbnails, resets the counters and sets totalCount, and
        // every step below relies on these.
        ArrayList pendingDownloads = getPendingDownloads();
        // One 128 KiB buffer (131072 bytes) is reused for every read.
        byte[] buffer = new byte[131072];
        this.vttFile.getParentFile().mkdirs();
        this.vttFile.createNewFile();
        // The written VTT file points at the local image files
        ThumbnailWriter.writeThumbnails(new FileOutputStream(this.vttFile, false), toLocalThumbnails(this.thumbnails));
        int index = 0;
        while (true) {
            int size = pendingDownloads.size();
            CacheDataSource cacheDataSource = this.downloadSource;
            FileDataSink fileDataSink = this.sink;
            if (index >= size) {
                return;
            }
            AtomicBoolean cancelledFlag = this.cancelled;
            // Checked before each image and again after each read, so cancel or an interrupt stops
            // the copy within one buffer. Thread.interrupted also clears the interrupt status.
            if (Thread.interrupted() || (cancelledFlag != null && cancelledFlag.get())) {
                throw new InterruptedException();
            }
            try {
                // Each pair is (remote image URI, local path); the local path has no scheme, which
                // suits FileDataSink.
                DataSpec sourceSpec = new DataSpec(Uri.parse((String) ((Pair) pendingDownloads.get(index)).first));
                DataSpec targetSpec = new DataSpec(Uri.parse((String) ((Pair) pendingDownloads.get(index)).second));
                cacheDataSource.open(sourceSpec);
                fileDataSink.open(targetSpec);
                while (true) {
                    int bytesRead = cacheDataSource.read(buffer, 0, buffer.length);
                    if (bytesRead == -1) {
                        break;
                    }
                    AtomicBoolean cancelledNow = this.cancelled;
                    if (Thread.interrupted() || (cancelledNow != null && cancelledNow.get())) {
                        throw new InterruptedException();
                    }
                    fileDataSink.write(buffer, 0, bytesRead);
                    // The lock keeps the non-atomic += and the values read for the listener
                    // consistent with each other.
                    synchronized (this) {
                        this.bytesDownloaded += bytesRead;
                        if (listener != null) {
                            float percent = 100.0f;
                            long downloaded = this.bytesDownloaded;
                            int total = this.totalCount;
                            int completed = this.completedCount;
                            if (total != -1 && completed != -1) {
                                if (total != 0) {
                                    // Example: with totalCount 3 and completedCount 1, the result
                                    // is 100 / 3 ≈ 33.3. A track with no images (total 0) reports
                                    // 100, and content length is always passed as -1.
                                    percent = (completed * 100.0f) / total;
                                }
                            } else {
                                percent = -1.0f;
                            }
                            listener.onProgress(-1L, downloaded, percent);
                        }
                    }
                }
                synchronized (this) {
                    // Counted only after the whole image is read, so the percentage moves per file
                    // while bytesDownloaded moves per read.
                    this.completedCount++;
                    if (listener != null) {
                        float percent = 100.0f;
                        long downloaded = this.bytesDownloaded;
                        int total = this.totalCount;
                        int completed = this.completedCount;
                        if (total != -1 && completed != -1) {
                            if (total != 0) {
                                percent = (completed * 100.0f) / total;
                            }
                        } else {
                            percent = -1.0f;
                        }
                        listener.onProgress(-1L, downloaded, percent);
                    }
                }
                index++;
            } finally {
                // Runs for every image even when open, read or write throws, so both streams are
                // closed before the next image starts or the exception leaves.
                fileDataSink.close();
                cacheDataSource.close();
            }
        }
    }

    public final ArrayList toLocalThumbnails(List thumbnails) {
        ArrayList arrayList = new ArrayList();
        HashMap map = new HashMap();
        Iterator it = thumbnails.iterator();
        while (it.hasNext()) {
            Thumbnail thumbnail = (Thumbnail) it.next();
            assignLocalPath(map, thumbnail);
            // Uses a fresh map filled in the same list order as getPendingDownloads and remove, so
            // one URI gets the same thn-N path in all three.
            arrayList.add(ThumbnailHelper.withUri(thumbnail, Uri.parse("file://" + ((String) map.get(thumbnail.uri.toString())))));
        }
        return arrayList;
    }

    @Override
    public final void cancel() {
        this.cancelled.set(true);
    }

    /**
     * The first sighting of a URI gets the prefix plus the current map size, and later sightings
     * keep that path. Example: URIs a, b, a map to thn-0 and thn-1, so only two files exist.
     */
    public final void assignLocalPath(HashMap uriMap, Thumbnail thumbnail) {
        if (uriMap.containsKey(thumbnail.uri.toString())) {
            return;
        }
        uriMap.put(thumbnail.uri.toString(), this.thumbnailPathPrefix + uriMap.size());
    }

    public final ArrayList getPendingDownloads() throws IOException {
        CacheDataSource cacheDataSource = this.downloadSource;
        Uri uri = this.uri;
        ParsingLoadable loadable = new ParsingLoadable(10004, cacheDataSource, buildDataSpec(uri), new ThumbnailParser());
        loadable.load();
        this.thumbnails = (List) loadable.result;
        this.completedCount = 0;
        this.bytesDownloaded = 0L;
        HashMap map = new HashMap();
        Iterator it = this.thumbnails.iterator();
        while (it.hasNext()) {
            assignLocalPath(map, (Thumbnail) it.next());
        }
        // One file per distinct image, so a finished download reports 100 %.
        this.totalCount = map.size();
        Iterator entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            // Images whose file already exists count as completed and are left out of the result,
            // so a repeated download resumes.
            if (new File((String) ((Map.Entry) entries.next()).getValue()).exists()) {
                synchronized (this) {
                    this.completedCount++;
                }
                entries.remove();
            }
        }
        TimeFormatter timeFormatter = TimeFormatter.instance;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(Pair.create(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }

    @Override
    public final void remove() {
        File file = this.vttFile;
        Uri uri = this.uri;
        CacheDataSource cacheDataSource = this.cacheOnlySource;
        try {
            try {
                // Rebuilds the thn-N paths from the track stored in the cache rather than from
                // this.thumbnails.
                ParsingLoadable loadable = new ParsingLoadable(10004, cacheDataSource, buildDataSpec(uri), new ThumbnailParser());
                loadable.load();
                List list = (List) loadable.result;
                HashMap map = new HashMap();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    assignLocalPath(map, (Thumbnail) it.next());
                }
                Iterator entries = map.entrySet().iterator();
                while (entries.hasNext()) {
                    new File((String) ((Map.Entry) entries.next()).getValue()).delete();
                }
                file.delete();
                // Deleting the directory succeeds only once it is empty. An IOException while
                // parsing skips every file deletion silently.
                file.getParentFile().delete();
            } catch (IOException ignored) {
            }
        } finally {
            // The cached VTT is dropped in any case
            cacheDataSource.cache.removeResource(cacheDataSource.cacheKeyFactory.buildCacheKey(buildDataSpec(uri)));
        }
    }
}
