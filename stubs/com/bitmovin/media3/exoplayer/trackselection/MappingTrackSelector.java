// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

import android.util.Pair;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import java.util.ArrayList;
import java.util.List;

/** Maps track groups to renderers by type, then lets the subclass choose: k = selectTracks for the mapped groups. */
public abstract class MappingTrackSelector {
    public MappedTrackInfo currentMappedTrackInfo;

    public final TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroups, MediaSource.MediaPeriodId periodId, Timeline timeline, Boolean skipIndexFilter) {
        int n = rendererCapabilities.length;
        List<List<TrackGroup>> perRenderer = new ArrayList<>();
        for (int i = 0; i <= n; i++) perRenderer.add(new ArrayList<>());
        int[][][] support = new int[n + 1][][];
        for (int g = 0; g < trackGroups.length; g++) {
            TrackGroup group = trackGroups.a(g);
            int target = n;
            for (int r = 0; r < n; r++) {
                // Unlike Media3, which gives a group to the renderer reporting the highest support
                // level, this stub takes the first renderer with a nonzero value for the group's
                // first format only.
                if (group.length > 0 && rendererCapabilities[r].a(group.a(0)) != 0) { target = r; break; }
            }
            perRenderer.get(target).add(group);
        }
        TrackGroupArray[] arrays = new TrackGroupArray[n];
        int[] types = new int[n];
        for (int r = 0; r < n; r++) {
            List<TrackGroup> gs = perRenderer.get(r);
            arrays[r] = new TrackGroupArray(gs.toArray(new TrackGroup[0]));
            types[r] = rendererCapabilities[r].getTrackType();
            support[r] = new int[gs.size()][];
            for (int g = 0; g < gs.size(); g++) {
                support[r][g] = new int[gs.get(g).length];
                for (int t = 0; t < gs.get(g).length; t++) support[r][g][t] = rendererCapabilities[r].a(gs.get(g).a(t));
            }
        }
        MappedTrackInfo info = new MappedTrackInfo(types, arrays, support, new TrackGroupArray(perRenderer.get(n).toArray(new TrackGroup[0])));
        // Adaptation support goes to k as all zeros here, whereas Media3 fills it per renderer
        // from each renderer's adaptive support.
        Pair<Object, ExoTrackSelection[]> pair = k(info, support, new int[n], periodId, timeline, skipIndexFilter);
        ExoTrackSelection[] selections = pair.second;
        List<Tracks.Group> groups = new ArrayList<>();
        for (int r = 0; r < n; r++) {
            for (int g = 0; g < arrays[r].length; g++) {
                TrackGroup group = arrays[r].a(g);
                boolean[] selected = new boolean[group.length];
                if (selections[r] != null && selections[r].j() == group) {
                    ExoTrackSelection s = selections[r];
                    if (s instanceof BaseTrackSelection) for (int t : ((BaseTrackSelection) s).c) selected[t] = true;
                }
                // Media3 sets a group's adaptive flag from the renderer's adaptive support and
                // also lists unmapped groups in Tracks; this stub uses length above 1 and leaves
                // unmapped groups out.
                groups.add(new Tracks.Group(group, group.length > 1, support[r][g], selected));
            }
        }
        currentMappedTrackInfo = info;
        return new TrackSelectorResult(selections, new Tracks(groups), info);
    }

    /** Chooses one selection per renderer; the pair's second is the selections. */
    public abstract Pair k(MappedTrackInfo mappedTrackInfo, int[][][] formatSupport, int[] adaptationSupport, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, Boolean skipIndexFilter);

    /** a = renderer count, b = renderer track types, c = track groups per renderer, e = format support per renderer/group/track, f = unmapped groups. */
    public static final class MappedTrackInfo {
        public final int a;
        public final int[] b;
        public final TrackGroupArray[] c;
        public final int[][][] e;
        public final TrackGroupArray f;
        public MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups, int[][][] formatSupport, TrackGroupArray unmapped) {
            this.a = rendererTrackTypes.length; this.b = rendererTrackTypes; this.c = rendererTrackGroups; this.e = formatSupport; this.f = unmapped;
        }
        public int getRendererCount() { return a; }
        public int getRendererType(int i) { return b[i]; }
        public TrackGroupArray getTrackGroups(int i) { return c[i]; }
    }
}
