/*
 * Tracks offline download state for one progressive MP4 video and its optional thumbnail track, on
 * top of OfflineDownloadController. Two states are kept: offlineState2 for the video and the
 * inherited offlineState for the thumbnail. They are filled by onTrackStatesLoaded, updated by
 * onDownloadChanged and onDownloadRemoved, which route each event by the request's MIME string,
 * and read back by getStorage once the handler is prepared. getTracks and getOptions turn the
 * first video option's action into a download request or a removal id, both keyed by StreamKey(0,
 * 0, 0).
 */
package com.bitmovin.player.core.p1;

import ag.c1;

import android.content.Context;
import android.net.Uri;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;
import com.bitmovin.player.core.offline2.OfflineContentSerializer;
import com.bitmovin.player.core.offline3.OfflineDownloadCallback;
import com.bitmovin.player.core.offline3.OfflineDownloadController;
import com.bitmovin.player.core.offline3.OfflineStates;
import com.bitmovin.player.core.tracks.TrackRef;
import com.bitmovin.player.core.tracks.TrackState;
import com.bitmovin.player.core.download3.ThumbTrack;
import com.bitmovin.player.core.download3.TrackEntry;
import com.bitmovin.player.core.errors.MessageReporter;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDownloadHandler extends OfflineDownloadController {
    /**
     * State of the video entry; the thumbnail state is held separately in the inherited
     * offlineState. Starts as NotDownloaded and initialize resets it to that value.
     */
    public OfflineOptionEntryState offlineState2 = OfflineOptionEntryState.NotDownloaded;

    public VideoDownloadHandler(
        Context context,
        final MessageReporter eventBridge,
        OfflineContent offlineContent,
        final String sourceId
    ) {
        // "video/mp4" is passed to the parent; the same literal is what onDownloadChanged and
        // onDownloadRemoved match to route events to the video state.
        super(offlineContent, sourceId, context, "video/mp4", eventBridge);
    }

    @Override
    public final TrackState getStorage() {
        // Calling this before the handler is prepared throws IllegalStateException.
        if (!this.prepared) {
            throw new IllegalStateException("DownloadHandler not prepared".toString());
        }
        else {
            final ThumbnailTrack thumbnailTrack = this.offlineContent.sourceConfig.thumbnailTrack;
            TrackRef trackRef;
            // With no thumbnail track in the source config, the entry carries null instead of a
            // thumbnail reference built from the thumbnail state.
            if (thumbnailTrack != null) {
                trackRef = new TrackRef(thumbnailTrack.id, this.offlineState);
            }
            else {
                trackRef = null;
            }
            return OfflineStates.createEntry(this.offlineState2, trackRef);
        }
    }

    @Override
    public final List getTracks(final OfflineContentOptions options) {
        final ArrayList tracks = new ArrayList<>(super.getTracks(options));
        // The content is serialized before the action is checked, so this runs even when no
        // request is added.
        final byte[] serialize = OfflineContentSerializer.serialize(this.offlineContent);
        // Only the first video option entry is read, so the options must hold at least one.
        final OfflineOptionEntryAction action = ((VideoOfflineOptionEntry)options.getVideoOptions().get(0)).getAction();
        // With no action, the parent's tracks are returned unchanged.
        if (action == null) {
            return tracks;
        }
        else {
            if (action == OfflineOptionEntryAction.Download) {
                // The id comes from StreamKey(0, 0, 0), the same key getOptions uses for Delete,
                // so a later delete names this request's id.
                final DownloadRequest.Builder downloadRequestBuilder = new DownloadRequest.Builder(this.streamKeyToId(new StreamKey(0, 0, 0)), this.uri);
                downloadRequestBuilder.b("video/mp4");
                downloadRequestBuilder.g = serialize;
                tracks.add(downloadRequestBuilder.a());
            }
            return tracks;
        }
    }

    @Override
    public final List getOptions(final OfflineContentOptions offlineContentOptions) {
        final ArrayList options = new ArrayList<>(super.getOptions(offlineContentOptions));
        final OfflineOptionEntryAction action = ((VideoOfflineOptionEntry)offlineContentOptions.getVideoOptions().get(0)).getAction();
        if (action == null) {
            return options;
        }
        else {
            // Only Delete adds an id here; a Download action adds nothing in this method and is
            // handled by getTracks.
            if (action == OfflineOptionEntryAction.Delete) {
                options.add(this.streamKeyToId(new StreamKey(0, 0, 0)));
            }
            return options;
        }
    }

    @Override
    public final DownloadHelper createDownloadHelper(final Context context, final CacheDataSource.Factory cacheDataSourceFactory) {
        c1.u(context, "context");
        final Uri uri = this.uri;
        final String downloadType = this.downloadType;
        final MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.b = uri;
        mediaItemBuilder.c = downloadType;
        final MediaItem mediaItem = mediaItemBuilder.a();
        final DefaultTrackSelector.Parameters defaultParameters = DownloadHelper.n;
        final MediaItem.LocalConfiguration localConfiguration = mediaItem.y;
        // Asserts the content type inferred from the URI and MIME type
        Assertions.a(Util.Q(localConfiguration.x, localConfiguration.y) == 4);
        // Parameters are built from the context and copied into a second builder so that two of
        // its fields can be changed before the helper is created.
        final DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters.Builder(context).i();
        final DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(parameters);
        parametersBuilder.z = true;
        parametersBuilder.M = false;
        return DownloadHelper.d(mediaItem, new DefaultTrackSelector.Parameters(parametersBuilder), null, null);
    }

    @Override
    public final void onTrackStatesLoaded(final TrackEntry[] trackStates) {
        // Entries are handled in order, so if several thumbnail entries or several other entries
        // arrive, the last one of each kind sets the state.
        for (final TrackEntry trackEntry : new ArrayList<>(Arrays.asList(trackStates))) {
            c1.u(trackEntry, "trackState");
            int thumbnailHandled;
            // ThumbTrack entries set the thumbnail state and every other entry sets the video
            // state; the int flag only selects the branch.
            if (trackEntry.track instanceof ThumbTrack) {
                this.offlineState = OfflineStates.toOfflineState(trackEntry.order);
                thumbnailHandled = 1;
            }
            else {
                thumbnailHandled = 0;
            }
            if (thumbnailHandled == 0) {
                this.offlineState2 = OfflineStates.toOfflineState(trackEntry.order);
            }
        }
    }

    @Override
    public final void onDownloadChanged( Download download) {
        c1.u(download, "download");
        super.onDownloadChanged(download);
        final DownloadRequest request = download.a;
        final int state = download.b;
        int changed = 1;
        int stateChanged = 1;
        // Events are routed by the request's MIME string: "video/mp4" updates the video state,
        // "text/vtt" the thumbnail state, and any other request counts as unchanged.
        if (Intrinsics.areEqual(request.X, "video/mp4")) {
            final OfflineOptionEntryState previousVideoState = this.offlineState2;
            // The new state is derived from the previous one and the download's state value; if
            // both are equal the change flag is cleared.
            final OfflineOptionEntryState newVideoState = OfflineStates.resolveState(previousVideoState, state);
            if (newVideoState == previousVideoState) {
                changed = 0;
            }
            stateChanged = changed;
            this.offlineState2 = newVideoState;
        }
        else if (Intrinsics.areEqual(request.X, "text/vtt")) {
            final OfflineOptionEntryState previousThumbnailState = this.offlineState;
            final OfflineOptionEntryState newThumbnailState = OfflineStates.resolveState(previousThumbnailState, state);
            if (previousThumbnailState == newThumbnailState) {
                changed = 0;
            }
            stateChanged = changed;
            this.offlineState = newThumbnailState;
        }
        else {
            stateChanged = 0;
        }
        // The callback's onCancelled fires only when a tracked state really changed and the
        // download's state value is not 3; without a callback nothing happens.
        if (stateChanged != 0 && state != 3) {
            final OfflineDownloadCallback callback = this.callback;
            if (callback != null) {
                callback.onCancelled();
            }
        }
    }

    @Override
    public final void onDownloadRemoved( Download download) {
        c1.u(download, "download");
        super.onDownloadRemoved(download);
        final DownloadRequest request = download.a;
        // Removing the video request resets both the thumbnail and video states, while removing a
        // "text/vtt" request resets only the thumbnail state.
        if (Intrinsics.areEqual(request.X, "video/mp4")) {
            this.offlineState = OfflineOptionEntryState.NotDownloaded;
            this.offlineState2 = this.offlineState;
        }
        else if (Intrinsics.areEqual(request.X, "text/vtt")) {
            this.offlineState = OfflineOptionEntryState.NotDownloaded;
        }
    }

    @Override
    public final void initialize() {
        // Only the video state is reset; the thumbnail state keeps its value.
        this.offlineState2 = OfflineOptionEntryState.NotDownloaded;
    }
}
