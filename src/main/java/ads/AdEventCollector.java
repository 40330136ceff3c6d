/*
 * Turns ad events for one ScheduledAdItem into an ad break on that item, using an
 * ImaAdBreakMonitor for its warning handler and event emitter. On AD_BREAK_READY it reads the
 * break time from the event's ad data, works out a position string and time, and stores a new
 * ImaAdBreakImpl on the item. It then attaches the ad through AdEventMapperKt and marks the item
 * active. On AD_BREAK_FETCH_ERROR it logs, emits an AdBreakFetchingFailed warning and still marks
 * the item active.
 */
package ads;

import runtime.Intrinsics;

import androidx.emoji2.text.flatbuffer.a_2;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.ima.AdEventMapperKt;
import com.bitmovin.player.core.ima.ImaAdBreakMonitor;
import com.bitmovin.player.core.ima.ImaAdBreakImpl;
import com.google.ads.interactivemedia.v3.impl.d0_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import imaevents.AdEventType;
import kotlin.jvm.functions.Function1;
import org.slf4j.Logger;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Collects ad events for one scheduled ad item. Only ad break ready and ad break fetch error are handled,
 * and every other event is ignored.
 */
public final class AdEventCollector implements FlowCollector {
    public final ScheduledAdItem adItem;
    public final ImaAdBreakMonitor controller;

    public AdEventCollector(ScheduledAdItem scheduledAdItem, ImaAdBreakMonitor imaAdBreakMonitor) {
        this.adItem = scheduledAdItem;
        this.controller = imaAdBreakMonitor;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        double d;
        boolean z;
        d0_2 adEvent = (d0_2) obj;
        ImaAdBreakMonitor imaAdBreakMonitor = this.controller;
        ScheduledAdItem scheduledAdItem = this.adItem;
        if (adEvent.a == AdEventType.AD_BREAK_READY) {
            Map map = adEvent.c;
            Intrinsics.checkNotNullExpressionValue(map, "getAdData(...)");
            // The item's scheduled offset is read up front, but it is used only for a post-roll.
            Double d2 = scheduledAdItem.offset;
            Function1 adBreakConfig2 = imaAdBreakMonitor.warningHandler;
            Logger logger = AdEventMapperKt.getLogger().getValue();
            // adBreakTime arrives as a string. A missing key and an unparsable value both fall
            // back to 0.0, so both count as a pre-roll, but only a parse failure sends a warning
            // and a debug log.
            String str = (String) map.get("adBreakTime");
            if (str != null) {
                try {
                    d = Double.parseDouble(str);
                } catch (NumberFormatException unused) {
                    adBreakConfig2.invoke("Couldn't convert adBreakTime string to double. Value: 0.0");
                    logger.debug("Couldn't convert adBreakTime string to double. Value: 0.0");
                    d = 0.0d;
                }
            } else {
                d = 0.0d;
            }
            // An ad break time of 0 marks a pre-roll, -1 a post-roll
            String str2 = "post";
            if (d == 0.0d) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                str2 = "pre";
            } else if (d == -1.0d) {
                // A post-roll keeps the position "post" but takes its time from the item's offset,
                // or Double.MIN_VALUE when the item has no offset.
                if (d2 != null) {
                    d = d2.doubleValue();
                } else {
                    d = Double.MIN_VALUE;
                }
            } else {
                // Any other time becomes the position string through "%f" with Locale.ROOT, so the
                // decimal separator is a dot whatever the device locale: 30.5 gives "30.500000",
                // and the time stays 30.5.
                String format = String.format(Locale.ROOT, "%f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                str2 = format;
            }
            String adBreakId = a_2.o("toString(...)");
            AdTagType adTagType = AdTagType.Vast;
            AdTag[] adTagArr = new AdTag[0];
            // The new break replaces any adBreak already on the item; it holds an empty AdTag
            // array and an AdTag of type Vast with an empty string.
            scheduledAdItem.adBreak = new ImaAdBreakImpl(adBreakId, d, null, adTagArr, str2, null, new AdTag("", adTagType), null);
            // The break and its ad are both set on the item before it is marked active.
            AdEventMapperKt.setAdFromEvent(scheduledAdItem, adEvent, imaAdBreakMonitor.warningHandler);
            scheduledAdItem.setActive(true);
        } else if (adEvent.a == AdEventType.AD_BREAK_FETCH_ERROR) {
            AdEventMapperKt.getLogger().getValue().debug("An ad break fetch error occurred. The ad break will not play back any ads.");
            imaAdBreakMonitor.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdBreakFetchingFailed, "An ad break fetch error occurred. The ad break will not play back any ads."));
            // This branch writes the active field directly rather than calling setActive(true).
            scheduledAdItem.active = true;
        }
        return Unit.INSTANCE;
    }
}
