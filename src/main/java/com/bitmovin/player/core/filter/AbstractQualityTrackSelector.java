/*
 * Keeps the list of qualities offered for one track type and the quality currently in effect;
 * subclasses supply the conversion from a format to a quality, the format check, the label
 * adjustment and the handling of filtered tracks. findSelectableGroup picks a group from a Tracks
 * snapshot, and updateQualities rebuilds the qualities list from a TrackGroup. It reads the
 * renderer mapping held by mappingInfoHolder and the player configuration. The three listener
 * fields are created with this instance before the constructor body runs. dispose detaches two of
 * them and returns the state to how it was at construction.
 */
package com.bitmovin.player.core.filter;

import ag.c1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.label.QualityLabelFormatter;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.sources.TimeFormatter;

import java.util.ArrayList;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import player.internal.events.MultiEventListener;
import player.internal.events.TrackGroupSelector;
import player.internal.events.TracksChangedListener;

public abstract class AbstractQualityTrackSelector implements Disposable {
    /**
     * Replaced as a whole by updateQualities and emptied by dispose; readers should not keep a
     * reference across an update.
     */
    public ArrayList qualities;
    /**
     * Starts as the constructor's quality and is put back to initialQuality2 on dispose.
     */
    public Quality currentQuality2;
    public final ExoTrackSelection.Factory edgeTrackSelectionFactory;
    public final PlayerEngine engine;
    public final EventEmitter2 eventEmitter2;
    public final Quality initialQuality2;
    public final PlayerTrackSelector mappingInfoHolder;
    /**
     * Set to null at construction and on dispose; no shown method assigns another value.
     */
    public TrackGroup selectedTrackGroup;
    public final PlayerConfigService configService2;
    public final SourceProvider sourceHolder;
    public final int trackType;
    /**
     * Field initializers like this one run before the constructor body, so all three listeners
     * already exist when initialize() is called.
     */
    public final TrackGroupSelector periodListener = new TrackGroupSelector(this);
    public final MultiEventListener tracksListener = new MultiEventListener(this, 0);
    public final TracksChangedListener trackSelectionListener = new TracksChangedListener(this);
    /**
     * Only dispose sets this flag, and it never resets it.
     */
    public boolean disposed = false;

    /**
     * The given quality becomes both the current and the initial quality. Every value is stored
     * before initialize() runs, so an override can rely on them.
     */
    public AbstractQualityTrackSelector(int trackType, Quality quality, EventEmitter2 eventEmitter2, SourceProvider sourceProvider, PlayerConfigService configService2, PlayerEngine engine, PlayerTrackSelector playerTrackSelector, ExoTrackSelection.Factory factory) {
        this.qualities = new ArrayList();
        this.selectedTrackGroup = null;
        this.currentQuality2 = quality;
        c1.r(quality);
        c1.r(engine);
        c1.r(playerTrackSelector);
        c1.r(factory);
        this.trackType = trackType;
        this.initialQuality2 = quality;
        this.eventEmitter2 = eventEmitter2;
        this.sourceHolder = sourceProvider;
        this.configService2 = configService2;
        this.engine = engine;
        this.mappingInfoHolder = playerTrackSelector;
        this.edgeTrackSelectionFactory = factory;
        this.qualities.clear();
        // Runs inside the base constructor, so an override of initialize() in a subclass sees that
        // subclass's own fields still uninitialized at this point.
        initialize();
    }

    public abstract Quality toQuality(Format format);

    /**
     * findSelectableGroup calls this with the j0 string of each candidate format; the answer
     * decides whether a group can be chosen.
     */
    public abstract boolean isSupportedFormat(String str);

    /**
     * updateQualities calls this for each track that TrackFilters rejects, and such a track gets
     * no entry in the qualities list.
     */
    public abstract void onTrackChanged(PlayerSource playerSource, Format format);

    public abstract void reset();

    /**
     * Called only when c1.k does not hold between the formatted label and the quality's own label;
     * the result replaces the quality in the list.
     */
    public abstract Quality adjustQuality(Quality quality, String str);

    @Override
    public void dispose() {
        // The engine and emitter registrations are removed before the state is cleared, so no
        // tracks callback should reach a half-reset object.
        this.engine.removeAnalyticsListener(this.trackSelectionListener);
        this.eventEmitter2.unsubscribe(this.tracksListener);
        this.selectedTrackGroup = null;
        this.currentQuality2 = this.initialQuality2;
        this.qualities.clear();
        this.disposed = true;
    }

    /**
     * Scans the groups in order and returns the first one where d() holds and at least one track i
     * has Z[i] set and a format accepted by isSupportedFormat. Returns null when no group
     * qualifies, including for an empty tracks list.
     */
    public final Tracks.Group findSelectableGroup(Tracks tracks) {
        java.util.ListIterator listIterator = tracks.x.listIterator(0);
        while (listIterator.hasNext()) {
            Tracks.Group group = (Tracks.Group) listIterator.next();
            if (group.d()) {
                for (int i = 0; i < group.x; i++) {
                    if (group.Z[i] && isSupportedFormat(group.a(i).j0)) {
                        return group;
                    }
                }
            }
        }
        return null;
    }

    public void updateQualities(TrackGroup trackGroup) {
        Quality adjustQuality;
        ArrayList arrayList = new ArrayList();
        // A null group publishes an empty list instead of keeping the previous one.
        if (trackGroup == null) {
            this.qualities = arrayList;
            return;
        }
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.mappingInfoHolder.currentMappedTrackInfo;
        // Without renderer mapping info the method returns early and the previous qualities list
        // stays in place, unlike the null-group case above.
        if (mappedTrackInfo == null) {
            return;
        }
        for (int i = 0; i < trackGroup.x; i++) {
            Format format = trackGroup.Y[i];
            PlayerConfigService playerConfigService = this.configService2;
            // Format support of track i at the first renderer of matching type that holds this group
            int formatSupport;
            int i2 = 0;
            while (true) {
                // When no renderer of the group's type holds this group, the support value is 0.
                if (i2 >= mappedTrackInfo.a) {
                    formatSupport = 0;
                    break;
                }
                if (mappedTrackInfo.b[i2] == trackGroup.type) {
                    int groupIndex = mappedTrackInfo.c[i2].b(trackGroup);
                    if (groupIndex != -1) {
                        // Only the low three bits are kept, so a stored value of 12 (binary 1100)
                        // gives 12 & 7 = 4.
                        formatSupport = mappedTrackInfo.e[i2][groupIndex][i] & 7;
                        break;
                    }
                }
                i2++;
            }
            // The decision uses the config service, the group, the track index and the support
            // value computed above.
            boolean z = TrackFilters.isFilteredOut(playerConfigService, trackGroup, i, formatSupport);
            if (z) {
                onTrackChanged(this.sourceHolder.getSecondarySource(), format);
            } else {
                Quality quality = toQuality(format);
                Source source = this.sourceHolder.getSecondarySource();
                // Without a secondary source the formatter receives a null config.
                String format2 = QualityLabelFormatter.format(source != null ? source.getConfig() : null, quality);
                if (!c1.k(format2, quality.getLabel())) {
                    adjustQuality = adjustQuality(quality, format2);
                } else {
                    adjustQuality = quality;
                }
                arrayList.add(adjustQuality);
            }
        }
        // The new list is built apart from the old one and assigned in one step at the end.
        this.qualities = arrayList;
    }

    /**
     * Empty hook that the constructor calls last; subclasses may override it for setup.
     */
    public void initialize() {
    }
}
