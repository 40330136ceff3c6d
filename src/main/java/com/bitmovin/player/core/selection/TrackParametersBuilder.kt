/*
 * Derives DefaultTrackSelector.Parameters for one source by layering overrides from the
 * BufferStore's SourceState onto the base parameters. These are an audio track override, a video
 * quality override, and subtitle renderer enabling plus an optional text track override. Each
 * override is resolved against mappedTrackInfo through TrackSelectionUtilKt, and a selection that
 * cannot be matched adds no override. If the source's state or the source itself is unknown, the
 * base parameters are returned unchanged.
 */
package com.bitmovin.player.core.selection

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.common.TrackSelectionOverride
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.quality.VideoQualityController
import com.bitmovin.player.core.source.MediaUid
import com.bitmovin.player.core.source.TrackGroupUtils
import com.bitmovin.player.core.store.BufferStore
import com.bitmovin.player.core.store.SourceState
import com.bitmovin.player.core.store.currentSourceMetadata

/**
 * This class builds [DefaultTrackSelector.Parameters] for a source.
 */
internal class TrackParametersBuilder(
    private val store: BufferStore,
    private val sourceProvider: SourceProvider,
) : TrackParameterResolver {
    override fun buildTrackParameters(
        baseParameters: DefaultTrackSelector.Parameters,
        sourceId: String?,
        mediaPeriodId: MediaSource.MediaPeriodId,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
    ): DefaultTrackSelector.Parameters {
        // Both lookups must succeed; otherwise the base parameters pass through untouched and no
        // override is applied.
        val sourceState = store.getStateOrNull(sourceId, SourceState::class) ?: return baseParameters
        val source = sourceProvider.getSourceByUrl(sourceId) ?: return baseParameters
        // The builder starts as a copy of the base parameters, so settings this method does not
        // touch carry over into the result.
        val trackParametersBuilder = DefaultTrackSelector.Parameters.Builder(baseParameters)

        val periodUid = mediaPeriodId.periodUid
        // The metadata track is considered only when this period's MediaUid equals thumbnailState;
        // for any other period it stays null and cannot serve as the audio fallback.
        val metadataTrackInfo =
            if (MediaUid.Factory.of(periodUid) == sourceState.thumbnailState.value) {
                sourceState.currentSourceMetadata?.track
            } else {
                null
            }

        val audioTrackIdStorage = source.analyticsState
        val audioTrackSelection = sourceState.manifestState.value
        val audioQualitySelection = sourceState.posterState.value

        // Check if there is a selection for the audio track or the audio quality
        if (audioTrackSelection != null || audioQualitySelection.id != "auto") {
            val selectedTrackGroup: TrackGroup? = audioTrackSelection?.let {
                // Track ids are first mapped through analyticsState.findTrackGroup and then
                // located in mappedTrackInfo; either step may yield null.
                TrackSelectionUtilKt.findTrackGroup(mappedTrackInfo, audioTrackIdStorage.findTrackGroup(it.id))
            }

            // Used only when selectedTrackGroup is null, so an explicit audio track selection
            // outranks the metadata track.
            val metadataTrackGroup: TrackGroup? = metadataTrackInfo?.let {
                TrackSelectionUtilKt.findTrackGroup(mappedTrackInfo, audioTrackIdStorage.findTrackGroup(it.id))
            }

            (selectedTrackGroup ?: metadataTrackGroup)?.let { trackGroup ->
                val index =
                    if (audioQualitySelection.id == "auto") {
                        null
                    } else {
                        // For a group with formats "a", "b", "c" and quality id "b", the index is
                        // 1 and the override lists [1]; an id that matches no format gives -1,
                        // which becomes null.
                        TrackGroupUtils.toList(trackGroup)
                            .indexOfFirst { format ->
                                audioQualitySelection.id == format.id
                            }
                            .takeIf { index -> index != -1 }
                    }
                // A null index, from "auto" or from no match, yields an override with an empty
                // index list.
                val trackOverride =
                    TrackSelectionOverride(
                        trackGroup,
                        index?.let { listOf(it) } ?: emptyList(),
                    )
                trackParametersBuilder.e(trackOverride)
            }
        }

        val videoQualitySelection = sourceState.adState.value
        // Any quality other than AUTO_QUALITY is matched by id among video tracks; without a match
        // nothing is added for video.
        if (videoQualitySelection != VideoQualityController.AUTO_QUALITY) {
            TrackSelectionUtilKt.findFormatMatch(mappedTrackInfo, videoQualitySelection.id, C.TRACK_TYPE_VIDEO)?.let {
                val trackOverride =
                    TrackSelectionOverride(
                        it.trackGroup,
                        listOf(it.trackIndex),
                    )
                trackParametersBuilder.e(trackOverride)
            }
        }

        val subtitleTrackSelection = sourceState.cacheState.value
        val subtitleRendererIndex =
            TrackSelectionUtilKt.findRendererIndex(mappedTrackInfo,
                C.TRACK_TYPE_TEXT,
            )
        if (subtitleTrackSelection == null) {
            // disable subtitle rendering if subtitles are turned off
            trackParametersBuilder.m(subtitleRendererIndex, true)
        } else {
            // enable subtitle rendering
            trackParametersBuilder.m(subtitleRendererIndex, false)

            // select specific subtitle track if it is defined
            TrackSelectionUtilKt.findFormatMatch(mappedTrackInfo, 
                subtitleTrackSelection.id,
                C.TRACK_TYPE_TEXT,
            )?.run {
                trackParametersBuilder.l(
                    TrackSelectionOverride(
                        trackGroup,
                        listOf(trackIndex),
                    ),
                )
            }
        }

        return DefaultTrackSelector.Parameters(trackParametersBuilder)
    }
}
