/*
 * Holds the 32 components wired for one source as public final fields and gives them value
 * semantics plus a single teardown entry point. The constructor stores each argument as passed,
 * and castSourcesManager is the one argument skipped by the c1.u calls. dispose tears down a fixed
 * subset of the components, while equals, hashCode and toString each walk every field in
 * declaration order. Adding a field therefore means updating the constructor and all three of
 * those methods, and dispose as well if the new component must be released.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.breaks.AudioTrackEventDispatcher;
import com.bitmovin.player.core.ads.breaks.AudioTrackIdStorage;
import com.bitmovin.player.core.ads.breaks.AudioTrackSelectionObserver;
import com.bitmovin.player.core.ads.breaks.AudioTrackTracker;
import com.bitmovin.player.core.audio.SourceEventTracker;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.cast.CastSourcesManager;
import com.bitmovin.player.core.dateRange.DrmManager;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.drm3.DisposableSource;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.source2.MediaSourceFactory;
import com.bitmovin.player.core.source.DrmSessionProvider2;
import com.bitmovin.player.core.source.SourceEventListener;
import com.bitmovin.player.core.source.TrackTypeLoaderFactory;
import com.bitmovin.player.core.audio.tracks.AudioTrackHolder;
import com.bitmovin.player.core.audio.tracks.DashSourceManager;
import com.bitmovin.player.core.sources.CueSink;
import com.bitmovin.player.core.store.SourceStore;
import com.bitmovin.player.core.subtitles.SourceSubtitleCollector;
import com.bitmovin.player.core.subtitles.SubtitleSelectionTracker;
import com.bitmovin.player.core.subtitles.SubtitleTrackListTracker;
import com.bitmovin.player.core.thumbnail.ThumbnailProvider;
import com.bitmovin.player.core.livesync.DvrWindowListener;
import com.bitmovin.player.core.livesync.SourceLatencyTracker;
import com.bitmovin.player.core.a1.a_2;
import com.bitmovin.player.core.filter.DownloadQualityTracker;
import com.bitmovin.player.core.a1.d0_2;
import com.bitmovin.player.core.filter.QualityEventHandler;
import com.bitmovin.player.core.quality.VideoQualityChangeNotifier;
import com.bitmovin.player.core.quality.VideoQualityTracker;

import ag.c1;

public final class SourceBundle implements Disposable {

    /**
     * Left untouched by dispose; its hash seeds the hashCode polynomial as the first term.
     */
    public final PlayerEngine exoPlayer;

    /**
     * Not released by dispose; in hashCode it joins the seed as exoPlayer's hash times 31 plus
     * this hash.
     */
    public final SourceStore store;

    /**
     * The only field hashCode guards against null: a null value counts as 0 there, and toString
     * prints it as null. dispose does not touch it.
     */
    public final CastSourcesManager castSourcesManager;

    /**
     * Declared as SourceLatencyTracker; it is the first component released by dispose.
     */
    public final SourceLatencyTracker durationProcessor;

    public final SourceEventListener mediaSourceListener;

    public final ThumbnailProvider thumbnailService;

    /**
     * Not released by dispose.
     */
    public final CueSink metadataSchedule;

    /**
     * Not released by dispose.
     */
    public final MediaSourceFactory mediaSourceFactory;

    /**
     * Released by dispose after drmService rather than at its declaration position.
     */
    public final VideoQualityTracker availableVideoQualityProcessor;

    public final DashSourceManager dashEventStreamMetadataTranslator;

    public final AudioTrackHolder scteMetadataTranslator;

    public final DrmManager dateRangeMetadataTranslator;

    public final DvrWindowListener sourceWindowTranslator;

    /**
     * Declared as DisposableSource; dispose releases it right after sourceWindowTranslator.
     */
    public final DisposableSource drmService;

    /**
     * Not released by dispose.
     */
    public final DrmSessionProvider2 drmSessionManagerProvider;

    /**
     * Not released by dispose.
     */
    public final TrackTypeLoaderFactory loaderFactory;

    /**
     * Not released by dispose.
     */
    public final BufferLevelProvider bufferLevelProvider;

    /**
     * dispose does not call a method on this one; it only writes the public disposed flag.
     */
    public final DownloadQualityTracker downloadQualityTranslator;

    /**
     * Not released by dispose.
     */
    public final QualityEventHandler mediaTrackSelector;

    /**
     * Released by dispose right after the flag on downloadQualityTranslator is set.
     */
    public final d0_2 trackChangeObserver;

    public final VideoQualityChangeNotifier selectedVideoQualityProcessor;

    public final SubtitleTrackListTracker availableSubtitleTrackProcessor;

    public final SubtitleSelectionTracker selectedSubtitleTrackProcessor;

    public final SourceSubtitleCollector forcedSubtitleTrackProcessor;

    /**
     * Not released by dispose, unlike the audio components declared after it.
     */
    public final AudioTrackIdStorage audioTrackIdStorage;

    public final AudioTrackEventDispatcher availableAudioProcessor;
    public final AudioTrackTracker selectedAudioProcessor;
    public final AudioTrackSelectionObserver preferredAudioProcessor;
    public final SourceEventTracker autoPreferredAudioQualityProcessor;
    /**
     * Not released by dispose.
     */
    public final SourceErrorSink deficiencyService;
    /**
     * The last component released by dispose.
     */
    public final a_2 activePeriodProcessor;
    /**
     * Not released by dispose; its hash is the final term added in hashCode, with no
     * multiplication after it.
     */
    public final SourceLiveConfig liveConfig;

    /**
     * Parameters map one to one onto the fields of the same name and order, and each field is
     * assigned the reference that was passed.
     */
    public SourceBundle(PlayerEngine exoPlayer, SourceStore store, CastSourcesManager castSourcesManager, SourceLatencyTracker durationProcessor, SourceEventListener mediaSourceListener, ThumbnailProvider thumbnailService, CueSink metadataSchedule, MediaSourceFactory mediaSourceFactory, VideoQualityTracker availableVideoQualityProcessor, DashSourceManager dashEventStreamMetadataTranslator, AudioTrackHolder scteMetadataTranslator, DrmManager dateRangeMetadataTranslator, DvrWindowListener sourceWindowTranslator, DisposableSource drmService, DrmSessionProvider2 drmSessionManagerProvider, TrackTypeLoaderFactory loaderFactory, BufferLevelProvider bufferLevelProvider, DownloadQualityTracker downloadQualityTranslator, QualityEventHandler mediaTrackSelector, d0_2 trackChangeObserver, VideoQualityChangeNotifier selectedVideoQualityProcessor, SubtitleTrackListTracker availableSubtitleTrackProcessor, SubtitleSelectionTracker selectedSubtitleTrackProcessor, SourceSubtitleCollector forcedSubtitleTrackProcessor, AudioTrackIdStorage audioTrackIdStorage, AudioTrackEventDispatcher availableAudioProcessor, AudioTrackTracker selectedAudioProcessor, AudioTrackSelectionObserver preferredAudioProcessor, SourceEventTracker autoPreferredAudioQualityProcessor, SourceErrorSink deficiencyService, a_2 activePeriodProcessor, SourceLiveConfig liveConfig) {
        // Every argument except castSourcesManager goes through c1.u, labelled with its own
        // parameter name. All of these calls run before the first field is assigned.
        c1.u(exoPlayer, "exoPlayer");
        c1.u(store, "store");
        c1.u(durationProcessor, "durationProcessor");
        c1.u(mediaSourceListener, "mediaSourceListener");
        c1.u(thumbnailService, "thumbnailService");
        c1.u(metadataSchedule, "metadataSchedule");
        c1.u(mediaSourceFactory, "mediaSourceFactory");
        c1.u(availableVideoQualityProcessor, "availableVideoQualityProcessor");
        c1.u(dashEventStreamMetadataTranslator, "dashEventStreamMetadataTranslator");
        c1.u(scteMetadataTranslator, "scteMetadataTranslator");
        c1.u(dateRangeMetadataTranslator, "dateRangeMetadataTranslator");
        c1.u(sourceWindowTranslator, "sourceWindowTranslator");
        c1.u(drmService, "drmService");
        c1.u(drmSessionManagerProvider, "drmSessionManagerProvider");
        c1.u(loaderFactory, "loaderFactory");
        c1.u(bufferLevelProvider, "bufferLevelProvider");
        c1.u(downloadQualityTranslator, "downloadQualityTranslator");
        c1.u(mediaTrackSelector, "mediaTrackSelector");
        c1.u(trackChangeObserver, "trackChangeObserver");
        c1.u(selectedVideoQualityProcessor, "selectedVideoQualityProcessor");
        c1.u(availableSubtitleTrackProcessor, "availableSubtitleTrackProcessor");
        c1.u(selectedSubtitleTrackProcessor, "selectedSubtitleTrackProcessor");
        c1.u(forcedSubtitleTrackProcessor, "forcedSubtitleTrackProcessor");
        c1.u(audioTrackIdStorage, "audioTrackIdStorage");
        c1.u(availableAudioProcessor, "availableAudioProcessor");
        c1.u(selectedAudioProcessor, "selectedAudioProcessor");
        c1.u(preferredAudioProcessor, "preferredAudioProcessor");
        c1.u(autoPreferredAudioQualityProcessor, "autoPreferredAudioQualityProcessor");
        c1.u(deficiencyService, "deficiencyService");
        c1.u(activePeriodProcessor, "activePeriodProcessor");
        c1.u(liveConfig, "liveConfig");
        // Assignments follow declaration order, and castSourcesManager is stored without any
        // check.
        this.exoPlayer = exoPlayer;
        this.store = store;
        this.castSourcesManager = castSourcesManager;
        this.durationProcessor = durationProcessor;
        this.mediaSourceListener = mediaSourceListener;
        this.thumbnailService = thumbnailService;
        this.metadataSchedule = metadataSchedule;
        this.mediaSourceFactory = mediaSourceFactory;
        this.availableVideoQualityProcessor = availableVideoQualityProcessor;
        this.dashEventStreamMetadataTranslator = dashEventStreamMetadataTranslator;
        this.scteMetadataTranslator = scteMetadataTranslator;
        this.dateRangeMetadataTranslator = dateRangeMetadataTranslator;
        this.sourceWindowTranslator = sourceWindowTranslator;
        this.drmService = drmService;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.loaderFactory = loaderFactory;
        this.bufferLevelProvider = bufferLevelProvider;
        this.downloadQualityTranslator = downloadQualityTranslator;
        this.mediaTrackSelector = mediaTrackSelector;
        this.trackChangeObserver = trackChangeObserver;
        this.selectedVideoQualityProcessor = selectedVideoQualityProcessor;
        this.availableSubtitleTrackProcessor = availableSubtitleTrackProcessor;
        this.selectedSubtitleTrackProcessor = selectedSubtitleTrackProcessor;
        this.forcedSubtitleTrackProcessor = forcedSubtitleTrackProcessor;
        this.audioTrackIdStorage = audioTrackIdStorage;
        this.availableAudioProcessor = availableAudioProcessor;
        this.selectedAudioProcessor = selectedAudioProcessor;
        this.preferredAudioProcessor = preferredAudioProcessor;
        this.autoPreferredAudioQualityProcessor = autoPreferredAudioQualityProcessor;
        this.deficiencyService = deficiencyService;
        this.activePeriodProcessor = activePeriodProcessor;
        this.liveConfig = liveConfig;
    }

    /**
     * Releases 20 of the 32 components in a fixed sequence: 19 through their own dispose and
     * downloadQualityTranslator through its disposed flag. The other 12 are not touched here:
     * exoPlayer, store, castSourcesManager, metadataSchedule, mediaSourceFactory,
     * drmSessionManagerProvider, loaderFactory, bufferLevelProvider, mediaTrackSelector,
     * audioTrackIdStorage, deficiencyService and liveConfig. There is no once-only guard, so a
     * second call repeats every step. If one component's dispose throws, the components after it
     * in this sequence are not reached.
     */
    @Override // com.bitmovin.player.base.internal.Disposable
    public final void dispose() {
        this.durationProcessor.dispose();
        this.mediaSourceListener.dispose();
        this.thumbnailService.dispose();
        this.dashEventStreamMetadataTranslator.dispose();
        this.scteMetadataTranslator.dispose();
        this.dateRangeMetadataTranslator.dispose();
        this.sourceWindowTranslator.dispose();
        this.drmService.dispose();
        this.availableVideoQualityProcessor.dispose();
        // A plain field write: no method of DownloadQualityTracker runs at this step.
        this.downloadQualityTranslator.disposed = true;
        this.trackChangeObserver.dispose();
        this.selectedVideoQualityProcessor.dispose();
        this.availableSubtitleTrackProcessor.dispose();
        this.selectedSubtitleTrackProcessor.dispose();
        this.forcedSubtitleTrackProcessor.dispose();
        this.availableAudioProcessor.dispose();
        this.selectedAudioProcessor.dispose();
        this.preferredAudioProcessor.dispose();
        this.autoPreferredAudioQualityProcessor.dispose();
        // activePeriodProcessor comes last, after every audio component.
        this.activePeriodProcessor.dispose();
    }

    /**
     * Compares all 32 fields pairwise with c1.k, in declaration order. The first pair that fails
     * ends the check with false. The same reference returns true at once, and any object that is
     * not a SourceBundle, including null, returns false through the instanceof test.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceBundle)) {
            return false;
        }
        SourceBundle sourceBundle = (SourceBundle) other;
        // One chained condition covers every field, so a field added to the class but left out of
        // this chain would not affect equality.
        if (!c1.k(this.exoPlayer, sourceBundle.exoPlayer) || !c1.k(this.store, sourceBundle.store) || !c1.k(this.castSourcesManager, sourceBundle.castSourcesManager) || !c1.k(this.durationProcessor, sourceBundle.durationProcessor) || !c1.k(this.mediaSourceListener, sourceBundle.mediaSourceListener) || !c1.k(this.thumbnailService, sourceBundle.thumbnailService) || !c1.k(this.metadataSchedule, sourceBundle.metadataSchedule) || !c1.k(this.mediaSourceFactory, sourceBundle.mediaSourceFactory) || !c1.k(this.availableVideoQualityProcessor, sourceBundle.availableVideoQualityProcessor) || !c1.k(this.dashEventStreamMetadataTranslator, sourceBundle.dashEventStreamMetadataTranslator) || !c1.k(this.scteMetadataTranslator, sourceBundle.scteMetadataTranslator) || !c1.k(this.dateRangeMetadataTranslator, sourceBundle.dateRangeMetadataTranslator) || !c1.k(this.sourceWindowTranslator, sourceBundle.sourceWindowTranslator) || !c1.k(this.drmService, sourceBundle.drmService) || !c1.k(this.drmSessionManagerProvider, sourceBundle.drmSessionManagerProvider) || !c1.k(this.loaderFactory, sourceBundle.loaderFactory) || !c1.k(this.bufferLevelProvider, sourceBundle.bufferLevelProvider) || !c1.k(this.downloadQualityTranslator, sourceBundle.downloadQualityTranslator) || !c1.k(this.mediaTrackSelector, sourceBundle.mediaTrackSelector) || !c1.k(this.trackChangeObserver, sourceBundle.trackChangeObserver) || !c1.k(this.selectedVideoQualityProcessor, sourceBundle.selectedVideoQualityProcessor) || !c1.k(this.availableSubtitleTrackProcessor, sourceBundle.availableSubtitleTrackProcessor) || !c1.k(this.selectedSubtitleTrackProcessor, sourceBundle.selectedSubtitleTrackProcessor) || !c1.k(this.forcedSubtitleTrackProcessor, sourceBundle.forcedSubtitleTrackProcessor) || !c1.k(this.audioTrackIdStorage, sourceBundle.audioTrackIdStorage) || !c1.k(this.availableAudioProcessor, sourceBundle.availableAudioProcessor) || !c1.k(this.selectedAudioProcessor, sourceBundle.selectedAudioProcessor) || !c1.k(this.preferredAudioProcessor, sourceBundle.preferredAudioProcessor) || !c1.k(this.autoPreferredAudioQualityProcessor, sourceBundle.autoPreferredAudioQualityProcessor) || !c1.k(this.deficiencyService, sourceBundle.deficiencyService) || !c1.k(this.activePeriodProcessor, sourceBundle.activePeriodProcessor) || !c1.k(this.liveConfig, sourceBundle.liveConfig)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the usual 31-multiplier polynomial over all 32 fields in declaration order, read from
     * the innermost parentheses outward: start with exoPlayer's hash, then for each later field
     * multiply by 31 and add that field's hash. For example, if exoPlayer hashes to 1 and store to
     * 2, the seed is 1 * 31 + 2 = 33, and multiplying by 31 gives 1023 before castSourcesManager's
     * hash is added. Int overflow wraps around without error. Every field except
     * castSourcesManager is dereferenced, so a null in any other field throws NullPointerException
     * here.
     */
    @Override
    public final int hashCode() {
        int hashCode = (this.store.hashCode() + (this.exoPlayer.hashCode() * 31)) * 31;
        // The null branch below gives 0, so a bundle without a cast manager still hashes.
        CastSourcesManager castSourcesManager = this.castSourcesManager;
        return this.liveConfig.hashCode() + ((this.activePeriodProcessor.hashCode() + ((this.deficiencyService.hashCode() + ((this.autoPreferredAudioQualityProcessor.hashCode() + ((this.preferredAudioProcessor.hashCode() + ((this.selectedAudioProcessor.hashCode() + ((this.availableAudioProcessor.hashCode() + ((this.audioTrackIdStorage.hashCode() + ((this.forcedSubtitleTrackProcessor.hashCode() + ((this.selectedSubtitleTrackProcessor.hashCode() + ((this.availableSubtitleTrackProcessor.hashCode() + ((this.selectedVideoQualityProcessor.hashCode() + ((this.trackChangeObserver.hashCode() + ((this.mediaTrackSelector.hashCode() + ((this.downloadQualityTranslator.hashCode() + ((this.bufferLevelProvider.hashCode() + ((this.loaderFactory.hashCode() + ((this.drmSessionManagerProvider.hashCode() + ((this.drmService.hashCode() + ((this.sourceWindowTranslator.hashCode() + ((this.dateRangeMetadataTranslator.hashCode() + ((this.scteMetadataTranslator.hashCode() + ((this.dashEventStreamMetadataTranslator.hashCode() + ((this.availableVideoQualityProcessor.hashCode() + ((this.mediaSourceFactory.hashCode() + ((this.metadataSchedule.hashCode() + ((this.thumbnailService.hashCode() + ((this.mediaSourceListener.hashCode() + ((this.durationProcessor.hashCode() + ((hashCode + (castSourcesManager == null ? 0 : castSourcesManager.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Lists all 32 fields as name=value pairs in declaration order, using each component's own
     * toString, so the output grows with every component's description.
     */
    @Override
    public final String toString() {
        return "SourceBundle(exoPlayer=" + this.exoPlayer + ", store=" + this.store + ", castSourcesManager=" + this.castSourcesManager + ", durationProcessor=" + this.durationProcessor + ", mediaSourceListener=" + this.mediaSourceListener + ", thumbnailService=" + this.thumbnailService + ", metadataSchedule=" + this.metadataSchedule + ", mediaSourceFactory=" + this.mediaSourceFactory + ", availableVideoQualityProcessor=" + this.availableVideoQualityProcessor + ", dashEventStreamMetadataTranslator=" + this.dashEventStreamMetadataTranslator + ", scteMetadataTranslator=" + this.scteMetadataTranslator + ", dateRangeMetadataTranslator=" + this.dateRangeMetadataTranslator + ", sourceWindowTranslator=" + this.sourceWindowTranslator + ", drmService=" + this.drmService + ", drmSessionManagerProvider=" + this.drmSessionManagerProvider + ", loaderFactory=" + this.loaderFactory + ", bufferLevelProvider=" + this.bufferLevelProvider + ", downloadQualityTranslator=" + this.downloadQualityTranslator + ", mediaTrackSelector=" + this.mediaTrackSelector + ", trackChangeObserver=" + this.trackChangeObserver + ", selectedVideoQualityProcessor=" + this.selectedVideoQualityProcessor + ", availableSubtitleTrackProcessor=" + this.availableSubtitleTrackProcessor + ", selectedSubtitleTrackProcessor=" + this.selectedSubtitleTrackProcessor + ", forcedSubtitleTrackProcessor=" + this.forcedSubtitleTrackProcessor + ", audioTrackIdStorage=" + this.audioTrackIdStorage + ", availableAudioProcessor=" + this.availableAudioProcessor + ", selectedAudioProcessor=" + this.selectedAudioProcessor + ", preferredAudioProcessor=" + this.preferredAudioProcessor + ", autoPreferredAudioQualityProcessor=" + this.autoPreferredAudioQualityProcessor + ", deficiencyService=" + this.deficiencyService + ", activePeriodProcessor=" + this.activePeriodProcessor + ", liveConfig=" + this.liveConfig + ')';
    }
}
