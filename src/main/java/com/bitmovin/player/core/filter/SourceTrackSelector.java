/*
 * Turns string ids coming through the QualityEventHandler callbacks into store actions for one
 * source. Each callback searches a different list held in the source store and dispatches an
 * action when it finds a match. The four callbacks handle audio quality, audio track, video
 * quality and subtitle track. The audio track and subtitle callbacks switch to the remote actions
 * and lists while the player's connection state counts as connected. An id that matches nothing
 * leaves the store unchanged, except that a null subtitle id still dispatches.
 */
package com.bitmovin.player.core.filter;

import ag.c1;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audio.AudioQualityManager;
import com.bitmovin.player.core.ads.AdPlaybackUtils;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.store.SourceAction;
import com.bitmovin.player.core.store.SourceStateKt;
import com.bitmovin.player.core.store.SourceStore2;
import com.bitmovin.player.core.quality.VideoQualityController;

import java.util.Iterator;

public final class SourceTrackSelector implements QualityEventHandler {
    public final String sourceId;

    public final SourceStore2 store;

    public SourceTrackSelector(String str, SourceStore2 sourceStore2) {
        this.sourceId = str;
        this.store = sourceStore2;
    }

    @Override
    public final void onQualitySelected(String str) {
        // "auto" selects the automatic audio quality
        boolean isAutoId = dp.m_2.a1(str, "auto");
        Object obj = AudioQualityManager.autoQuality;
        if (!isAutoId) {
            obj = null;
            Iterable currentTrackEntries = SourceStateKt.getCurrentTrackEntries(this.store.getSource());
            if (currentTrackEntries != null) {
                for (Object next : currentTrackEntries) {
                    if (c1.k(((AudioQuality) next).id, str)) {
                        obj = next;
                        break;
                    }
                }
            }
        }
        AudioQuality audioQuality = (AudioQuality) obj;
        // SetPreferredAudioQuality carries the quality first and the source id second.
        if (audioQuality != null) {
            this.store.dispatch(new SourceAction.SetPreferredAudioQuality(audioQuality, this.sourceId));
        }
    }

    @Override
    public final void onQualityAdded(String str) {
        Object obj;
        Object obj2;
        // When connected, the remote action is dispatched and the method returns, so the preferred
        // local track is left untouched.
        if (AdPlaybackUtils.isConnected((ConnectionState) this.store.getPlayerState().connectionState.getValue())) {
            Iterator it = ((Iterable) this.store.getSource().seekState.getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                if (c1.k(((AudioTrack) obj2).id, str)) {
                    break;
                }
            }
            AudioTrack audioTrack = (AudioTrack) obj2;
            // An id with no matching track in the list dispatches nothing.
            if (audioTrack == null) {
                return;
            }
            this.store.dispatch(new SourceAction.SetRemoteSelectedAudioTrack(this.sourceId, audioTrack));
            return;
        }
        Iterable currentTrackKeys = SourceStateKt.getCurrentTrackKeys(this.store.getSource());
        // When getCurrentTrackKeys gives null, the method returns before any search.
        if (currentTrackKeys == null) {
            return;
        }
        Iterator it2 = currentTrackKeys.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (c1.k(((AudioTrack) obj).id, str)) {
                break;
            }
        }
        AudioTrack audioTrack2 = (AudioTrack) obj;
        if (audioTrack2 == null) {
            return;
        }
        this.store.dispatch(new SourceAction.SetPreferredAudioTrack(this.sourceId, audioTrack2));
    }

    @Override
    public final void onQualityReset(String str) {
        VideoQuality videoQuality;
        // "auto" selects the automatic video quality
        if (dp.m_2.a1(str, "auto")) {
            videoQuality = VideoQualityController.AUTO_QUALITY;
        } else {
            videoQuality = null;
            Iterable currentTrackItems = SourceStateKt.getCurrentTrackItems(this.store.getSource());
            if (currentTrackItems != null) {
                for (Object videoQuality2 : currentTrackItems) {
                    if (c1.k(((VideoQuality) videoQuality2).id, str)) {
                        videoQuality = (VideoQuality) videoQuality2;
                        break;
                    }
                }
            }
        }
        // An unknown id, or a null item list, leaves the selected video quality as it is.
        if (videoQuality != null) {
            this.store.dispatch(new SourceAction.SetSelectedVideoQuality(videoQuality, this.sourceId));
        }
    }

    @Override
    public final void onQualityRemoved(String str) {
        Object obj;
        if (AdPlaybackUtils.isConnected((ConnectionState) this.store.getPlayerState().connectionState.getValue())) {
            Iterator it = ((Iterable) this.store.getSource().bufferState.getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (c1.k(((SubtitleTrack) obj).id, str)) {
                    break;
                }
            }
            SubtitleTrack subtitleTrack = (SubtitleTrack) obj;
            // A null id still dispatches, with whatever the search returned (null when nothing
            // matched); a non-null id with no match dispatches nothing.
            if (str == null || subtitleTrack != null) {
                this.store.dispatch(new SourceAction.SetRemoteSelectedSubtitleTrack(subtitleTrack, this.sourceId));
            }
        } else {
            Iterator it2 = SourceStateKt.getQueuedItems(this.store.getSource()).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                if (c1.k(((SubtitleTrack) obj).id, str)) {
                    break;
                }
            }
            SubtitleTrack subtitleTrack2 = (SubtitleTrack) obj;
            // The same rule applies on the local path, with SetSelectedSubtitleTrack in place of
            // the remote action.
            if (str == null || subtitleTrack2 != null) {
                this.store.dispatch(new SourceAction.SetSelectedSubtitleTrack(subtitleTrack2, this.sourceId));
            }
        }
    }
}
