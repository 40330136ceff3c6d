/*
 * Refreshes the stored DRM license of one downloaded offline item as a Runnable: run calls
 * updateLicense and passes its boolean result, or any exception, to the optional callback.
 * updateLicense first skips HLS content whose stream keys pick no variant, then acts only for
 * Widevine configs. It reads the stored track entries and license bytes, and then removes, keeps,
 * renews, or releases and refetches the license. fetchLicense loads the source's manifest through
 * a factory from createDataSourceFactory, picks one Format per source type, and writes the license
 * obtained for it to the DRM file.
 */
package com.bitmovin.player.core.offline4;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.cache.Cache;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.dash.DashUtil;
import com.bitmovin.media3.exoplayer.dash.manifest.AdaptationSet;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper;
import com.bitmovin.media3.exoplayer.hls.DefaultHlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource;
import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifest;
import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.dash2.BitmovinDashManifestParser;
import com.bitmovin.player.core.download3.Track2;
import com.bitmovin.player.core.download3.TrackEntry;
import com.bitmovin.player.core.download3.TrackStateStore;
import com.bitmovin.player.core.drm.DrmLicenseUtils;
import com.bitmovin.player.core.drm2.DrmFileStorage;
import com.bitmovin.player.core.errors.MessageListener;
import com.bitmovin.player.core.errors.MessageReporter;
import com.bitmovin.player.core.errors.MessageSink;
import com.bitmovin.player.core.http.BitmovinHttpDataSourceFactory;
import com.bitmovin.player.core.offline2.DownloadTask;
import com.bitmovin.player.core.offline2.OfflineContentFiles;
import com.bitmovin.player.core.offline2.SourceTypeHandlers;
import com.bitmovin.player.core.sources.HandlerDispatcherKt;
import com.bitmovin.player.core.sources.MediaItemBuildersKt;
import com.bitmovin.player.core.sources.SystemTimeProvider;
import com.bitmovin.player.offline.OfflineContent;
import com.google.android.gms.internal.measurement.p4_2;

import kotlin.collections.CollectionsKt;
import app.player.offline.DrmTrackFormatsFetcher;
import org.slf4j.Logger;
import app.events2.TaskProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Every input except callback is fixed at construction, so one instance describes a single update
 * of a single offline item.
 */
public final class OfflineLicenseUpdater implements Runnable {
    public final MessageSink sourceInfoCallback;

    public final OfflineContent offlineContent;

    public final MessageListener warningCallback;

    public final MessageReporter messageReporter;

    /**
     * May be null. updateLicense reads it only for the HLS skip check, and fetchLicense uses only
     * its first element.
     */
    public final List streamKeys;

    /**
     * When true and the track state file holds no entries, updateLicense clears the stored license
     * instead of refreshing it.
     */
    public final boolean removeLicenseIfUnused;
    /**
     * Not set by the constructor and not final; assign it before run, or results are dropped and
     * errors are only printed.
     */
    public OfflineLicenseCallback callback;

    public final String userAgent;

    public final Context context;

    /**
     * Receives the outcome for the item id: onLicenseUpdated with the boolean from updateLicense,
     * or onError with the exception that stopped it. Both are called on the thread executing run.
     */
    public interface OfflineLicenseCallback {
        void onError(String id, Exception exception);

        void onLicenseUpdated(String id, boolean updated);
    }

    public OfflineLicenseUpdater(OfflineContent offlineContent, String userAgent, boolean removeLicenseIfUnused, List streamKeys, MessageReporter messageReporter, MessageSink sourceInfoCallback, MessageListener warningCallback, Context context) {
        this.offlineContent = offlineContent;
        this.userAgent = userAgent;
        this.removeLicenseIfUnused = removeLicenseIfUnused;
        this.streamKeys = streamKeys;
        this.messageReporter = messageReporter;
        this.sourceInfoCallback = sourceInfoCallback;
        this.warningCallback = warningCallback;
        this.context = context;
    }

    /**
     * Returns true when the license file was written, cleared or renewed, and false when nothing
     * changed. The checks run in this order: HLS skip, Widevine filter, removal when unused, skip
     * for unlimited duration, renewal, release plus refetch, and a plain fetch when no license is
     * stored.
     */
    public final boolean updateLicense() throws java.io.IOException {
        if (offlineContent.getSourceConfig().getType() == SourceType.Hls) {
            List list = streamKeys;
            boolean noVariantKey;
            // With a null list, noVariantKey stays false, so HLS content goes on to the license
            // steps.
            if (list != null) {
                // Counts the stream keys that select a variant (group index 0).
                int variantKeyCount = 0;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // throwIndexOverflow is reached only if the count wraps past
                        // Integer.MAX_VALUE.
                        if (((StreamKey) iterator.next()).y == 0 && ++variantKeyCount < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                // Example: keys with group indices 1 and 2 give a count of 0, so the update is
                // skipped; an empty list also gives 0 and is skipped; keys with indices 0 and 1
                // give 1 and proceed.
                noVariantKey = variantKeyCount == 0;
            } else {
                noVariantKey = false;
            }
            if (noVariantKey) {
                sourceInfoCallback.log("Skipping license update for non variant HLS track.");
                OfflineLicenseCallback offlineLicenseCallback = this.callback;
                if (offlineLicenseCallback != null) {
                    offlineLicenseCallback.onLicenseUpdated(offlineContent.getId(), false);
                }
                return false;
            }
        }
        DrmConfig drmConfig = offlineContent.getSourceConfig().getDrmConfig();
        if (drmConfig != null) {
            // Any other DRM type is nulled here and falls through to return false, as does a
            // missing config.
            if (!Objects.equals(drmConfig.getType(), WidevineConfig.TYPE)) {
                drmConfig = null;
            }
            if (drmConfig != null) {
                // Track entries are read before the license so that the removal decision can
                // depend on how many tracks are still stored.
                File trackStateFile = OfflineContentFiles.getNamedDataFile(offlineContent);
                TrackStateStore trackStateStore = new TrackStateStore(trackStateFile);
                Track2.TrackDeserializer[] deserializers = SourceTypeHandlers.sourceTypeHandlers;
                // read receives a copy of the shared static handler array, not the array itself.
                TrackEntry[] trackEntries = trackStateStore.read(Arrays.copyOf(deserializers, deserializers.length));
                File licenseFile = OfflineContentFiles.getDrmFile(offlineContent);
                DrmFileStorage drmFileStorage = new DrmFileStorage(licenseFile);
                byte[] license = drmFileStorage.read();
                // Writing null clears the stored file; the return value reports whether there was
                // a license to clear, so a missing license gives false.
                if (removeLicenseIfUnused && trackEntries.length == 0) {
                    sourceInfoCallback.log("Removing offline license");
                    drmFileStorage.write(null);
                    return license != null;
                }
                // getValue is called only on the two fetch paths below, so the skip, renew and
                // removal paths never request the cache.
                jo.k_2 lazyCache = p4_2.v(new TaskProvider(this, 6));
                // A null or zero-length license skips the checks below and goes straight to the
                // plain fetch at the end.
                if (license != null && license.length != 0) {
                    Pair remainingDuration = DrmLicenseUtils.getRemainingLicenseDuration(drmConfig, userAgent, license);
                    Logger logger = OfflineLicenseLogger.LOGGER;
                    Long licenseDuration = remainingDuration != null ? (Long) remainingDuration.first : null;
                    Long playbackDuration = remainingDuration != null ? (Long) remainingDuration.second : null;
                    // Skipped only when both the license and the playback duration equal
                    // Long.MAX_VALUE. Example: a pair of (Long.MAX_VALUE, 3600) or a null pair
                    // goes on to renewal or refetch.
                    if (licenseDuration != null && licenseDuration.longValue() == Long.MAX_VALUE && playbackDuration != null && playbackDuration.longValue() == Long.MAX_VALUE) {
                        sourceInfoCallback.log("Skip license update because of enough remaining license duration");
                        return false;
                    } else if (drmConfig.isLicenseRenewable) {
                        sourceInfoCallback.log("Renew existing DRM license");
                        OfflineLicenseHelper helper = DrmLicenseUtils.createOfflineLicenseHelper(drmConfig, userAgent, messageReporter);
                        synchronized (helper) {
                            helper.renewLicense(license);
                        }
                        return true;
                    } else {
                        // A failed release is logged, reported as a warning and printed, but it
                        // does not stop the refetch that follows.
                        try {
                            // The helper declares no checked exceptions; this lets the catch below compile.
                            if (false) {
                                throw (DrmSession.DrmSessionException) null;
                            }
                            sourceInfoCallback.log("Release DRM license");
                            OfflineLicenseHelper helper = DrmLicenseUtils.createOfflineLicenseHelper(drmConfig, userAgent, messageReporter);
                            synchronized (helper) {
                                helper.releaseLicense(license);
                            }
                        } catch (DrmSession.DrmSessionException e) {
                            Logger errorLogger = OfflineLicenseLogger.LOGGER;
                            String message = DrmLicenseUtils.RELEASE_ERROR_MESSAGE;
                            errorLogger.error(message, e);
                            MessageListener messageListener = this.warningCallback;
                            OfflineWarningCode.Companion companion = OfflineWarningCode.Companion;
                            messageListener.report(message + " Reason: " + e.getMessage());
                            e.printStackTrace();
                        }
                        // The refetch runs whether or not the release succeeded; its boolean is
                        // ignored and true is returned.
                        sourceInfoCallback.log("Refetch DRM license");
                        fetchLicense(drmConfig, drmFileStorage, streamKeys, createDataSourceFactory((Cache) lazyCache.getValue(), offlineContent.getResourceIdentifierCallback()));
                        return true;
                    }
                }
                // With no stored license, the fetch result decides the return value, so it is
                // false when no suitable format is found.
                return fetchLicense(drmConfig, drmFileStorage, streamKeys, createDataSourceFactory((Cache) lazyCache.getValue(), offlineContent.getResourceIdentifierCallback()));
            }
        }
        // Reached when the DRM config is missing or not Widevine.
        return false;
    }

    /**
     * Loads the manifest synchronously through factory, then chooses one Format according to the
     * source type. It returns false only when no format is found; otherwise it writes a license
     * (possibly null) and returns true.
     */
    public final boolean fetchLicense(DrmConfig drmConfig, DrmFileStorage drmFileStorage, List list, DataSource.Factory factory) throws java.io.IOException {
        Format format;
        SourceConfig sourceConfig = this.offlineContent.getSourceConfig();
        byte[] license = null;
        StreamKey streamKey = null;
        if (list != null) {
            // Only the first key chooses the track; any later keys are ignored.
            streamKey = (StreamKey) CollectionsKt.firstOrNull(list);
        }
        SourceType type = sourceConfig.getType();
        String url = sourceConfig.getUrl();
        // Ordinals 0, 1 and 2 are the DASH, HLS and Smooth Streaming source types.
        switch (type.ordinal()) {
            // load downloads and parses the manifest on the calling thread before any track is
            // picked.
            case 0: {
                DataSource dataSource = factory.a();
                BitmovinDashManifestParser parser = new BitmovinDashManifestParser(messageReporter);
                Uri uri = Uri.parse(url);
                ParsingLoadable loadable = new ParsingLoadable<>(4, uri, dataSource, parser);
                loadable.load();
                DashManifest dashManifest = (DashManifest) loadable.f;
                // With a key, its fields select the period, the adaptation set and the
                // representation directly, with no range checks here.
                if (streamKey != null) {
                    Logger logger = OfflineLicenseLogger.LOGGER;
                    int periodIndex = streamKey.x;
                    List adaptationSets = dashManifest.b(periodIndex).c;
                    int groupIndex = streamKey.y;
                    Representation representation = (Representation) ((AdaptationSet) adaptationSets.get(groupIndex)).c.get(streamKey.X);
                    // The representation's own format is the fallback when loadedFormat is null.
                    Format loadedFormat = DashUtil.e(factory.a(), ((AdaptationSet) dashManifest.b(periodIndex).c.get(groupIndex)).b, representation);
                    format = representation.b;
                    if (loadedFormat != null) {
                        format = loadedFormat.e(format);
                    }
                    break;
                }
                // Without a key, only the first period is searched.
                DataSource periodDataSource = factory.a();
                Period period = dashManifest.b(0);
                // Prefers a video representation and falls back to an audio one.
                Representation representation = DashUtil.b(period, 2);
                int trackType;
                if (representation == null) {
                    representation = DashUtil.b(period, 1);
                    // With neither kind of representation, format stays null and the method
                    // returns false without touching the file.
                    if (representation == null) {
                        format = null;
                        break;
                    }
                    trackType = 1;
                } else {
                    trackType = 2;
                }
                Format loadedFormat = DashUtil.e(periodDataSource, trackType, representation);
                format = representation.b;
                if (loadedFormat != null) {
                    format = loadedFormat.e(format);
                }
                break;
            }
            case 1: {
                // A download task is prepared for a media item limited to the first key, if there
                // is one, and the fetcher's result is used as the format.
                List keys = streamKey != null ? CollectionsKt.listOf(streamKey) : null;
                DrmTrackFormatsFetcher drmTrackFormatsFetcher = new DrmTrackFormatsFetcher(this);
                MediaItem mediaItem = MediaItemBuildersKt.buildMediaItem(sourceConfig, keys, new PlayerConfig()).a();
                HandlerDispatcherKt dispatcher = new HandlerDispatcherKt();
                Object result;
                // try-with-resources closes the task when the block exits, including when
                // preparation or the fetcher throws.
                try (DownloadTask downloadTask = new DownloadTask(dispatcher, new SystemTimeProvider())) {
                    HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(new DefaultHlsDataSourceFactory(factory));
                    hlsFactory.i = false;
                    DownloadTask.prepareHelper(downloadTask, mediaItem, hlsFactory.d(mediaItem));
                    result = drmTrackFormatsFetcher.invoke(downloadTask);
                }
                format = (Format) result;
                break;
            }
            case 2: {
                DataSource dataSource = factory.a();
                SsManifestParser parser = new SsManifestParser();
                Uri uri = Uri.parse(url);
                ParsingLoadable loadable = new ParsingLoadable<>(4, uri, dataSource, parser);
                loadable.load();
                // Formats from all stream elements are flattened in manifest order, and the first
                // with a non-null m0 (the DrmInitData read below) is taken.
                SsManifest ssManifest = (SsManifest) loadable.f;
                Logger logger = OfflineLicenseLogger.LOGGER;
                SsManifest.StreamElement[] streamElements = ssManifest.f;
                ArrayList allFormats = new ArrayList<>();
                for (SsManifest.StreamElement streamElement : streamElements) {
                    Format[] formats = streamElement.j;
                    CollectionsKt.addAll(allFormats, formats);
                }
                Iterator iterator = allFormats.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    if (((Format) found).m0 != null) {
                        break;
                    }
                }
                format = (Format) found;
                break;
            }
            default:
                format = null;
                break;
        }
        // Example: a Smooth Streaming manifest whose formats all lack m0 yields null here, so
        // nothing is written.
        if (format == null) {
            return false;
        }
        String userAgent = this.userAgent;
        MessageReporter messageReporter = this.messageReporter;
        Logger drmLogger = DrmLicenseUtils.LOGGER;
        DrmInitData drmInitData = format.m0;
        // A format without DrmInitData leaves license null, and null is still written below.
        if (drmInitData != null) {
            DrmInitData.SchemeData schemeData;
            int schemeIndex = 0;
            // Scans the first drmInitData.Y entries and stops at the first one for which a(C.d)
            // holds; if none matches, no license is requested.
            while (true) {
                if (schemeIndex >= drmInitData.Y) {
                    schemeData = null;
                    break;
                }
                schemeData = drmInitData.x[schemeIndex];
                if (schemeData.a(C.d)) {
                    break;
                }
                schemeIndex++;
            }
            if (schemeData != null) {
                OfflineLicenseHelper helper = DrmLicenseUtils.createOfflineLicenseHelper(drmConfig, userAgent, messageReporter);
                synchronized (helper) {
                    Assertions.a(format.m0 != null);
                    license = helper.b(2, null, format);
                }
            }
        }
        // This write happens whenever a format was found, so a format without matching scheme data
        // replaces any stored license with null and still returns true.
        drmFileStorage.write(license);
        return true;
    }

    /**
     * Returns the plain HTTP factory when cache is null; otherwise it returns a
     * CacheDataSource.Factory that is given the cache and the HTTP factory.
     */
    public final DataSource.Factory createDataSourceFactory(Cache cache, ResourceIdentifierCallback resourceIdentifierCallback) {
        DataSource.Factory factory = new BitmovinHttpDataSourceFactory(this.userAgent, this.messageReporter);
        if (cache == null) {
            return factory;
        }
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
        cacheFactory.a = cache;
        cacheFactory.f = factory;
        // The callback receives the DataSpec's key, or its URI string when the key is null, and
        // its result becomes the cache key.
        if (resourceIdentifierCallback != null) {
            cacheFactory.d = dataSpec -> resourceIdentifierCallback.resourceIdentifier(dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString());
        }
        return cacheFactory;
    }

    /**
     * Any Exception from the update, checked or runtime, is printed and handed to onError, so none
     * escapes run.
     */
    @Override
    public final void run() {
        OfflineContent offlineContent = this.offlineContent;
        try {
            boolean updated = updateLicense();
            OfflineLicenseCallback offlineLicenseCallback = this.callback;
            if (offlineLicenseCallback != null) {
                offlineLicenseCallback.onLicenseUpdated(offlineContent.getId(), updated);
            }
        } catch (Exception e) {
            e.printStackTrace();
            OfflineLicenseCallback offlineLicenseCallback2 = this.callback;
            if (offlineLicenseCallback2 != null) {
                offlineLicenseCallback2.onError(offlineContent.getId(), e);
            }
        }
    }
}
