/*
 * Flow collector that turns each emitted playlist uid into a DASH PeriodChanged event. It compares
 * the uid with the period held in the processor's Z, then finds the uid's index in the current
 * timeline. It converts that index to a position within the source's window and reads that
 * manifest period's id. It emits a PeriodChanged from the held id to the new one and stores the
 * new uid and id in Z. Any failed lookup returns early, without emitting or touching Z.
 */
package player.internal.events;

import ag.c1;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.event.data.PeriodData;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;
import com.bitmovin.player.core.source.MediaUid;

import jo.u_2;

public final class PeriodChangeCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final com.bitmovin.player.core.a1.a_2 player;

    public PeriodChangeCollector(com.bitmovin.player.core.a1.a_2 activePeriodProcessor) {
        this.player = activePeriodProcessor;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        MediaUid.PlaylistUid playlistUid = (MediaUid.PlaylistUid) obj;
        PeriodData periodData;
        PeriodHolder periodHolder = this.player.Z;
        // A repeated emission of the held uid is ignored; with nothing held, the uid is compared
        // with null.
        if (c1.k(playlistUid, periodHolder != null ? periodHolder.uid : null)) {
            return u_2.a;
        }
        Timeline timeline = this.player.Y.getCurrentTimeline();
        String str = this.player.x;
        Timeline.Window window = TimelineUtilsKt.getWindowForSource(timeline, str);
        if (window.i0) {
            return u_2.a;
        }
        // Only DASH manifests carry period ids
        Object manifest = window.Y;
        DashManifest dashManifest = manifest instanceof DashManifest ? (DashManifest) manifest : null;
        if (dashManifest == null) {
            return u_2.a;
        }
        // A result of -1 from timeline.b means the uid was not found, and the handling ends.
        Integer num = new Integer(timeline.b(playlistUid.uid));
        if (num.intValue() == -1) {
            num = null;
        }
        if (num == null) {
            return u_2.a;
        }
        // Period index relative to the first period of the source's window
        Integer num2 = new Integer(num.intValue() - TimelineUtilsKt.getWindowForSource(timeline, str).l0);
        if (num2 == null) {
            return u_2.a;
        }
        // The id is taken from the manifest period, not from the timeline uid, which is why
        // PeriodHolder keeps both.
        String str2 = dashManifest.b(num2.intValue()).a;
        PeriodHolder periodHolder2 = this.player.Z;
        // With nothing held yet, the event's previous period is null, so the first change reports
        // no old period.
        if (periodHolder2 != null) {
            periodData = new PeriodData(periodHolder2.manifestPeriodId);
        } else {
            periodData = null;
        }
        PeriodData periodData2 = new PeriodData(str2);
        SourceEvent.PeriodChanged periodChanged = new SourceEvent.PeriodChanged(periodData, periodData2);
        com.bitmovin.player.core.a1.a_2 activePeriodProcessor = this.player;
        activePeriodProcessor.X.emit(periodChanged);
        // Z is replaced only after emitting, so the event above still carries the old id as its
        // previous period.
        activePeriodProcessor.Z = new PeriodHolder(playlistUid, str2);
        return u_2.a;
    }
}
