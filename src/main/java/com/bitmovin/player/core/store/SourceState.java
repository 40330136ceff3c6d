/*
 * Holds the observable state of one source, identified by the ID passed to the constructor, as
 * twenty-three separate holders. Each field is typed ReadableState, although every object is a
 * MutableStateHolder, so writers must convert it first (SourceStateReducer uses
 * PlayerStateKt.asMutable). What a holder carries is given by its declared type parameter, not its
 * name: drmState carries a Double and thumbnailState a MediaUid. No holder is shared between two
 * fields, and each starts from a default fixed in the constructor.
 */
package com.bitmovin.player.core.store;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.livesync.WindowInformation;
import com.bitmovin.player.core.source.CombinedPeriodId;
import com.bitmovin.player.core.source.MediaUid;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.bitmovin.player.core.track.AudioTrackInfo;
import com.bitmovin.player.core.audio.AudioQualityManager;
import com.bitmovin.player.core.buffer.BufferTimeRange;
import com.bitmovin.player.core.quality.VideoQualityController;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import runtime.NullChecks;

public final class SourceState extends SourceStateBase {
    public final ReadableState<VideoQuality> adState;
    public final ReadableState<Map<CombinedPeriodId, List<VideoQuality>>> audioTrackState;
    public final ReadableState<BufferTimeRange> bandwidthState;
    public final ReadableState<Set<SubtitleTrack>> bitrateState;
    /**
     * A raw ReadableState whose holder starts as an empty Kotlin list.
     */
    public final ReadableState bufferState;
    public final ReadableState<SubtitleTrack> cacheState;
    public final ReadableState<VideoQuality> drmKeyState;
    /**
     * Starts as null, like every holder here whose default is not a collection,
     * LoadingState.Unloaded, a BufferTimeRange or a quality constant.
     */
    public final ReadableState<Double> drmState;
    public final ReadableState<AudioQuality> licenseState;
    public final ReadableState<LoadingState> loadingState;
    public final ReadableState<AudioTrack> manifestState;
    public final ReadableState<Double> pendingActionState;
    public final ReadableState<AudioTrack> playlistState;
    /**
     * Starts at AudioQualityManager.autoQuality, not null.
     */
    public final ReadableState<AudioQuality> posterState;
    public final ReadableState<BufferTimeRange> qualityLevelsState;
    public final ReadableState<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>> qualityState;
    public final ReadableState<Map<CombinedPeriodId, AudioTrackInfo>> selectionState;
    /**
     * A raw ReadableState whose holder starts as an empty Kotlin list.
     */
    public final ReadableState seekState;
    public final ReadableState<WindowInformation> sourceError;
    public final ReadableState<Map<CombinedPeriodId, List<SubtitleTrack>>> textTrackState;
    public final ReadableState<MediaUid> thumbnailState;
    public final ReadableState<SubtitleTrack> timeState;
    public final ReadableState<List<SubtitleTrack>> videoTrackState;

    public SourceState(String str) {
        super(str);
        // The ID is checked only after super(str) has already stored it.
        NullChecks.requireParameter(str, "sourceId");
        MutableStateHolder stateHolderOf = new MutableStateHolder(LoadingState.Unloaded);
        MutableStateHolder stateHolderOf2 = new MutableStateHolder(null);
        MutableStateHolder stateHolderOf3 = new MutableStateHolder(null);
        MutableStateHolder stateHolderOf4 = new MutableStateHolder(null);
        // Map holders start with MapsKt.emptyMap() and list and set holders with the Kotlin empty
        // singletons, so readers see empty collections instead of null.
        MutableStateHolder stateHolderOf5 = new MutableStateHolder(MapsKt.emptyMap());
        MutableStateHolder stateHolderOf6 = new MutableStateHolder(EmptyList.INSTANCE);
        MutableStateHolder stateHolderOf7 = new MutableStateHolder(MapsKt.emptyMap());
        MutableStateHolder stateHolderOf8 = new MutableStateHolder(EmptySet.INSTANCE);
        MutableStateHolder stateHolderOf9 = new MutableStateHolder(EmptyList.INSTANCE);
        MutableStateHolder stateHolderOf10 = new MutableStateHolder(MapsKt.emptyMap());
        MutableStateHolder stateHolderOf11 = new MutableStateHolder(EmptyList.INSTANCE);
        MutableStateHolder stateHolderOf12 = new MutableStateHolder(null);
        MutableStateHolder stateHolderOf13 = new MutableStateHolder(AudioQualityManager.autoQuality);
        MutableStateHolder stateHolderOf14 = new MutableStateHolder(MapsKt.emptyMap());
        MutableStateHolder stateHolderOf15 = new MutableStateHolder(null);
        MutableStateHolder stateHolderOf16 = new MutableStateHolder(null);
        MutableStateHolder stateHolderOf17 = new MutableStateHolder(null);
        MutableStateHolder stateHolderOf18 = new MutableStateHolder(null);
        MutableStateHolder stateHolderOf19 = new MutableStateHolder(null);
        // qualityLevelsState and bandwidthState each get a BufferTimeRange of their own, with both
        // ends null; the two are distinct instances.
        MutableStateHolder stateHolderOf20 = new MutableStateHolder(new BufferTimeRange(null, null));
        MutableStateHolder stateHolderOf21 = new MutableStateHolder(new BufferTimeRange(null, null));
        // adState starts at VideoQualityController.AUTO_QUALITY instead of null.
        MutableStateHolder stateHolderOf22 = new MutableStateHolder(VideoQualityController.AUTO_QUALITY);
        MutableStateHolder stateHolderOf23 = new MutableStateHolder(null);
        // The holder numbers do not follow the field declaration order, so this block decides
        // which default each field gets: stateHolderOf9, an empty list, becomes bufferState.
        this.loadingState = stateHolderOf;
        this.sourceError = stateHolderOf2;
        this.drmState = stateHolderOf3;
        this.thumbnailState = stateHolderOf4;
        this.audioTrackState = stateHolderOf5;
        this.videoTrackState = stateHolderOf6;
        this.textTrackState = stateHolderOf7;
        this.bitrateState = stateHolderOf8;
        this.bufferState = stateHolderOf9;
        this.qualityState = stateHolderOf10;
        this.seekState = stateHolderOf11;
        this.manifestState = stateHolderOf12;
        this.posterState = stateHolderOf13;
        this.selectionState = stateHolderOf14;
        this.playlistState = stateHolderOf15;
        this.cacheState = stateHolderOf16;
        this.timeState = stateHolderOf17;
        this.drmKeyState = stateHolderOf18;
        this.licenseState = stateHolderOf19;
        this.qualityLevelsState = stateHolderOf20;
        this.bandwidthState = stateHolderOf21;
        this.adState = stateHolderOf22;
        this.pendingActionState = stateHolderOf23;
    }
}
