// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

import android.content.Context;
import android.util.Pair;
import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import java.util.Collections;
import java.util.List;

/**
 * Picks, for each renderer, the first group that has tracks, within the size limits of the parameters;
 * several tracks go to the adaptive factory. The fork's hooks (A, p, s, t, x) are kept for subclasses.
 * d = lock, h = parameters, g = deviceIsTv, i = spatializer, j = audio attributes, k = the static notifier.
 */
public class DefaultTrackSelector extends MappingTrackSelector {
    public static app.order.Notifier k;
    public final Object d = new Object();
    public Parameters h;
    public boolean g;
    public app.core.SpatializerWrapper i;
    public AudioAttributes j = AudioAttributes.DEFAULT;
    public final ExoTrackSelection.Factory trackSelectionFactory;
    public final Context context;
    public Runnable invalidationListener;
    /** The fork's uid hook: a period's source id from its period uid (held; this stand-in's selection doesn't ask it). */
    public kotlin.jvm.functions.Function1<Object, String> q;

    public DefaultTrackSelector(Parameters parameters, ExoTrackSelection.Factory factory, Context context) {
        this.h = parameters; this.trackSelectionFactory = factory; this.context = context;
    }
    public DefaultTrackSelector(Context context) { this(Parameters.R0, new AdaptiveTrackSelection.Factory(), context); }

    /** release: nothing is held here. */
    public void g() { }

    public Parameters getParameters() { synchronized (d) { return h; } }
    public void setParameters(Parameters parameters) { synchronized (d) { h = parameters; } v(); }
    /** invalidate */
    public void v() { Runnable r = invalidationListener; if (r != null) r.run(); }
    /** isSupported(formatSupport, allowExceedsCapabilities) */
    public static boolean u(int formatSupport, boolean allowExceedsCapabilities) { int s = formatSupport & 7; return s == 4 || (allowExceedsCapabilities && s == 3); }

    /** Whether a format belongs to another track than the two ids (for embedded metadata tracks). */
    public boolean A(Format format, String trackId, String otherTrackId) { return false; }
    public List p(String sourceId) { return Collections.emptyList(); }
    public List t(String sourceId) { return Collections.emptyList(); }
    public void x(String id, Format format) {}
    /** The fork's CEA-608 caption check on subtitle selection; the stand-in decodes no captions, so there is nothing to find.
     * The tracks are selected again, with the parameters that now carry the selected subtitle. */
    public void checkCea608Availability() { v(); }
    /** The parameters for a period. */
    public Parameters s(MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, MappedTrackInfo mappedTrackInfo) { return h; }

    @Override
    public Pair k(MappedTrackInfo info, int[][][] formatSupport, int[] adaptationSupport, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, Boolean skipIndexFilter) {
        Parameters params = s(mediaPeriodId, timeline, info);
        ExoTrackSelection[] selections = new ExoTrackSelection[info.a];
        for (int r = 0; r < info.a; r++) {
            TrackGroupArray groups = info.c[r];
            if (params != null && params.disabledRenderers.contains(r)) continue;
            // An override for a group of this renderer wins: its tracks are the selection (none: the group adaptive as a whole).
            ExoTrackSelection forced = params == null ? null : overridden(groups, params);
            if (forced != null) { selections[r] = forced; continue; }
            for (int g = 0; g < groups.length && selections[r] == null; g++) {
                TrackGroup group = groups.a(g);
                int[] tracks = supportedTracks(group, formatSupport[r][g], params);
                if (tracks.length == 0) continue;
                selections[r] = tracks.length > 1 && trackSelectionFactory != null
                        ? trackSelectionFactory.c(group, tracks, 0, null)
                        : new FixedTrackSelection(group, tracks[0]);
                if (selections[r] != null) for (int t : tracks) x(group.a(t).id, group.a(t));
            }
        }
        return Pair.create(new Object[info.a], selections);
    }

    private ExoTrackSelection overridden(TrackGroupArray groups, Parameters params) {
        for (int g = 0; g < groups.length; g++) {
            com.bitmovin.media3.common.TrackSelectionOverride o = params.overrides.get(groups.a(g));
            if (o == null) continue;
            TrackGroup group = groups.a(g);
            if (o.trackIndices.size() == 1) return new FixedTrackSelection(group, o.trackIndices.get(0));
            int[] all = new int[o.trackIndices.isEmpty() ? group.length : o.trackIndices.size()];
            for (int t = 0; t < all.length; t++) all[t] = o.trackIndices.isEmpty() ? t : o.trackIndices.get(t);
            return all.length > 1 && trackSelectionFactory != null ? trackSelectionFactory.c(group, all, 0, null) : new FixedTrackSelection(group, all[0]);
        }
        return null;
    }

    private static int[] supportedTracks(TrackGroup group, int[] support, Parameters params) {
        int[] out = new int[group.length];
        int n = 0, oversized = -1;
        for (int t = 0; t < group.length; t++) {
            Format f = group.a(t);
            if (!u(support[t], params != null && params.exceedRendererCapabilitiesIfNecessary)) continue;
            if (params != null && f.width > 0 && (f.width > params.maxVideoWidth || f.height > params.maxVideoHeight)) { if (oversized < 0 || f.width < group.a(oversized).width) oversized = t; continue; }
            out[n++] = t;
        }
        // As the engine exceeds the video size constraints when nothing fits them: the smallest track alone.
        return n == 0 && oversized >= 0 ? new int[] {oversized} : java.util.Arrays.copyOf(out, n);
    }

    /** R0 = the defaults; K0 = constrain audio channel count to the device's spatializer; Q = exceed renderer capabilities if needed (the fork's flag). */
    public static final class Parameters {
        public static final Parameters R0 = new Parameters(new Builder());
        public static final Parameters DEFAULT = R0;
        public final int maxVideoWidth, maxVideoHeight;
        public final int maxVideoBitrate;
        public final boolean tunnelingEnabled;
        public final boolean Q, K0, exceedRendererCapabilitiesIfNecessary;
        /** Forced selections by group, and the renderers switched off. */
        public final java.util.Map<TrackGroup, com.bitmovin.media3.common.TrackSelectionOverride> overrides;
        public final java.util.Set<Integer> disabledRenderers;
        /** viewport width, height, and whether the viewport orientation may change (no viewport: no limit). */
        public final int f0 = Integer.MAX_VALUE, g0 = Integer.MAX_VALUE;
        public final boolean h0 = true;
        public Parameters(Builder b) { maxVideoBitrate = b.maxVideoBitrate; tunnelingEnabled = b.tunnelingEnabled; maxVideoWidth = b.maxVideoWidth; maxVideoHeight = b.maxVideoHeight; Q = b.Q; K0 = b.K0; exceedRendererCapabilitiesIfNecessary = b.exceedRendererCapabilitiesIfNecessary; overrides = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(b.overrides)); disabledRenderers = java.util.Collections.unmodifiableSet(new java.util.HashSet<>(b.disabledRenderers)); }
        public Builder a() { return new Builder(this); }
        public static final class Builder {
            public int maxVideoWidth = Integer.MAX_VALUE, maxVideoHeight = Integer.MAX_VALUE;
            public int maxVideoBitrate = Integer.MAX_VALUE;
            public boolean tunnelingEnabled;
            public boolean Q, K0 = true, exceedRendererCapabilitiesIfNecessary = true;
            public Builder() {}
            public Builder(android.content.Context context) {}
            /** Two flags the offline download helper sets (z on, M off); nothing reads them here. */
            public boolean z, M;
            /** build */
            public Parameters i() { return a(); }
            public final java.util.Map<TrackGroup, com.bitmovin.media3.common.TrackSelectionOverride> overrides = new java.util.LinkedHashMap<>();
            public final java.util.Set<Integer> disabledRenderers = new java.util.HashSet<>();
            public Builder(Parameters p) { maxVideoBitrate = p.maxVideoBitrate; tunnelingEnabled = p.tunnelingEnabled; maxVideoWidth = p.maxVideoWidth; maxVideoHeight = p.maxVideoHeight; Q = p.Q; K0 = p.K0; exceedRendererCapabilitiesIfNecessary = p.exceedRendererCapabilitiesIfNecessary; overrides.putAll(p.overrides); disabledRenderers.addAll(p.disabledRenderers); }
            /** addOverride */
            public Builder e(com.bitmovin.media3.common.TrackSelectionOverride o) { overrides.put(o.mediaTrackGroup, o); return this; }
            /** setOverrideForType: replaces the overrides of groups of the same type */
            public Builder l(com.bitmovin.media3.common.TrackSelectionOverride o) { overrides.values().removeIf(x -> x.mediaTrackGroup.type == o.mediaTrackGroup.type); return e(o); }
            /** setRendererDisabled */
            public Builder m(int rendererIndex, boolean disabled) { if (disabled) disabledRenderers.add(rendererIndex); else disabledRenderers.remove(rendererIndex); return this; }
            /** setMaxVideoSize */
            public Builder o(int maxWidth, int maxHeight) { maxVideoWidth = maxWidth; maxVideoHeight = maxHeight; return this; }
            public Parameters a() { return new Parameters(this); }
            public Parameters build() { return a(); }
        }
    }

    public static final class TrackInfo {
        /** createTrackInfos: one entry per format of the group. */
        /** Each implementer overrides one of the two names the code gives the one method (e, create). */
        public interface Factory<T> {
            default collections.FixedList<T> e(int rendererIndex, TrackGroup group, int[] formatSupports) { return create(rendererIndex, group, formatSupports); }
            default collections.FixedList<T> create(int rendererIndex, TrackGroup group, int[] formatSupports) { return e(rendererIndex, group, formatSupports); }
        }
        /** The role-flag match score of a format against the preferred roles (none here: 0). */
        public static int c(Format format, List preferred) { return 0; }
    }
}
