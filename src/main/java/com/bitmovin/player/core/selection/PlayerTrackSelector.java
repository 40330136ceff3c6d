/*
 * Extends DefaultTrackSelector with hooks held in public fields: an index filter handed to type-2
 * adaptive selections, a resolver that supplies parameters per source, per-source track lists and
 * a sample metadata listener. Its starting parameters are copied from Parameters.R0, with builder
 * field Q set from PlayerConfig's allowRebuffering.
 */
package com.bitmovin.player.core.selection;

import android.content.Context;
import android.util.Pair;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PlayerTrackSelector extends DefaultTrackSelector {
    /** Asked which track of a renderer's group to force (-1: none); the quality selectors set it (TrackGroupSelector). */
    public interface TrackGroupSelection {
        int a(int rendererIndex, com.bitmovin.media3.common.TrackGroup trackGroup);
    }

    public TrackGroupSelection p;

    /**
     * None of these fields is set in this class; parameterResolver and metadataListener are
     * checked for null before use, while indexFilter is copied into selections even when it is
     * null.
     */
    public Map audioTrackMap;
    public FilteredAdaptiveTrackSelection.TrackIndexFilter indexFilter;
    public SampleMetadataListener metadataListener;
    public TrackParameterResolver parameterResolver;
    public Map textTrackMap;

    @Override
    public final boolean A(Format format, String trackId, String otherTrackId) {
        String parentId;
        String formatId = format.x;
        // The suffix ":emsg" has five characters, so the parent id is the id minus its last five,
        // e.g. "video1:emsg" gives "video1".
        if ("application/x-emsg".equals(format.j0) && formatId != null && formatId.endsWith(":emsg")) {
            parentId = formatId.substring(0, (formatId.length() - 1) - 4);
        } else {
            parentId = null;
        }
        // True only for an emsg format whose parent id differs from both given ids; a format that
        // isn't emsg, or lacks the suffix, gives false.
        if ((parentId != null) && !parentId.equals(trackId) && !parentId.equals(otherTrackId)) {
            return true;
        }
        return false;
    }

    @Override
    public final Pair k(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int[][][] formatSupport, int[] adaptationSupport, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, Boolean skipIndexFilter) {
        Pair pair = super.k(mappedTrackInfo, formatSupport, adaptationSupport, mediaPeriodId, timeline, skipIndexFilter);
        // When skipIndexFilter is true, the selections are returned as super.k made them, with
        // their filter fields untouched.
        if (skipIndexFilter.booleanValue()) {
            return pair;
        }
        for (int i = 0; i < ((ExoTrackSelection[]) pair.second).length; i++) {
            ExoTrackSelection exoTrackSelection = ((ExoTrackSelection[]) pair.second)[i];
            if (exoTrackSelection instanceof FilteredAdaptiveTrackSelection) {
                FilteredAdaptiveTrackSelection filteredAdaptiveTrackSelection = (FilteredAdaptiveTrackSelection) exoTrackSelection;
                // Selection i is matched to renderer i by array position: type 2 gets indexFilter,
                // type 1 has its filter cleared, and other types keep what they held.
                int rendererType = mappedTrackInfo.b[i];
                if (rendererType != 1) {
                    if (rendererType == 2) {
                        filteredAdaptiveTrackSelection.filter = this.indexFilter;
                    }
                } else {
                    filteredAdaptiveTrackSelection.filter = null;
                }
            }
        }
        return pair;
    }

    @Override
    public final List p(String sourceId) {
        List list = (List) this.audioTrackMap.get(sourceId);
        // An unknown source id gives an empty immutable list rather than null.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final DefaultTrackSelector.Parameters s(MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        // Starts from field h, which is returned as it is when the timeline gives no source id for
        // this period or no resolver is set.
        DefaultTrackSelector.Parameters parameters = this.h;
        String sourceIdForMediaPeriod = TimelineUtilsKt.getSourceIdForMediaPeriod(timeline, mediaPeriodId);
        if (sourceIdForMediaPeriod == null) {
            return parameters;
        }
        TrackParameterResolver trackParameterResolver = this.parameterResolver;
        if (trackParameterResolver != null) {
            return trackParameterResolver.buildTrackParameters(parameters, sourceIdForMediaPeriod, mediaPeriodId, mappedTrackInfo);
        }
        return parameters;
    }

    @Override
    public final List t(String sourceId) {
        List list = (List) this.textTrackMap.get(sourceId);
        // Same lookup as p, over textTrackMap.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final void x(String id, Format format) {
        SampleMetadataListener sampleMetadataListener = this.metadataListener;
        // Without a listener the metadata is dropped.
        if (sampleMetadataListener != null) {
            sampleMetadataListener.onSampleMetadata(id, format);
        }
    }

    public PlayerTrackSelector(Context context, ExoTrackSelection.Factory factory, PlayerConfig playerConfig) {
        super(buildParameters(playerConfig), factory, context);
    }

    private static DefaultTrackSelector.Parameters buildParameters(PlayerConfig playerConfig) {
        // allowRebuffering true gives Q false, and false gives Q true; every other setting is
        // copied from Parameters.R0.
        boolean flag = !playerConfig.adaptationConfig.allowRebuffering;
        DefaultTrackSelector.Parameters parameters = DefaultTrackSelector.Parameters.R0;
        DefaultTrackSelector.Parameters.Builder builder = new DefaultTrackSelector.Parameters.Builder(parameters);
        builder.Q = flag;
        return new DefaultTrackSelector.Parameters(builder);
    }

    public interface SampleMetadataListener {
        void onSampleMetadata(String id, Format format);
    }
}
