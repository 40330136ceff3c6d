package ads;

import runtime.Intrinsics;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.j0;
import com.bitmovin.player.core.ads.m0_2;
import com.bitmovin.player.core.ad.f_2;
import com.bitmovin.player.core.ima.l0_2;
import com.bitmovin.player.core.ima.x_2;
import com.bitmovin.player.core.ima.y_2;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgType;
import com.google.ads.interactivemedia.v3.impl.c0_2;
import com.google.ads.interactivemedia.v3.impl.d0_2;
import com.google.ads.interactivemedia.v3.impl.e_2;
import com.google.ads.interactivemedia.v3.impl.data.zzc;

import context.Continuation;

import coroutines.LaunchedJob;

import flow.FlowCollector;

import base.Unit;

import collections.CollectionUtils;
import collections.CollectionsKt;

import media.common.EnumCodes;

import imaevents.AdErrorEvent;
import imaevents.AdEventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * One collector for two streams. Kind 0 handles ad events and any other kind handles ad error
 * events. Both drop every value while the controller's q0 is true.
 */
public final class AdEventHandler implements FlowCollector {
    public final int kind;
    public final x_2 controller;
    public final m0_2 adItem;

    public AdEventHandler(x_2 importAdsController2, m0_2 scheduledAdItem, int i) {
        this.kind = i;
        this.controller = importAdsController2;
        this.adItem = scheduledAdItem;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean z;
        boolean z2;
        switch (this.kind) {
            case 0:
                d0_2 adEvent = (d0_2) obj;
                x_2 importAdsController2 = this.controller;
                if (!importAdsController2.q0) {
                    m0_2 scheduledAdItem = this.adItem;
                    Objects.toString(scheduledAdItem);
                    Objects.toString(adEvent.a);
                    AdEventType type = adEvent.a;
                    f_2 adBreakItem = null;
                    String str = null;
                    // Case numbers come from a switch map over the event type's ordinal, not the
                    // ordinal itself. Unmapped types reach default and are ignored.
                    switch (x_2.b_2.$SwitchMap$xa$e_2[type.ordinal()]) {
                        case 2:
                            // With no current break, AdBreakStarted carries null.
                            m0_2 currentAdBreak = importAdsController2.l0;
                            if (currentAdBreak != null) {
                                adBreakItem = currentAdBreak.m;
                            }
                            com.bitmovin.player.core.g.d0_2 adStateTracker = importAdsController2.f0;
                            // The state is set before the event is dispatched, and both happen
                            // under the tracker's lock.
                            synchronized (adStateTracker) {
                                adStateTracker.d = AdState.AdBreak;
                                adStateTracker.a.W(new PlayerEvent.AdBreakStarted(adBreakItem));
                            }
                            importAdsController2.s0 = true;
                            break;
                        case 3:
                            importAdsController2.b();
                            break;
                        case 5:
                            // Same as case 3, except that t0 is cleared first.
                            importAdsController2.t0 = false;
                            importAdsController2.b();
                            break;
                        case 6:
                            // n0 is set true here and by case 11, and false by case 12. Cases 10
                            // and 13 flip it.
                            importAdsController2.n0 = true;
                            zzc ad = adEvent.b;
                            Intrinsics.checkNotNullExpressionValue(ad, "getAd(...)");
                            m0_2 currentAdBreak2 = importAdsController2.l0;
                            if (currentAdBreak2 != null) {
                                y_2.a(currentAdBreak2, adEvent, new AdWarningForwarder(importAdsController2));
                            }
                            j0 internalAdConfig2 = importAdsController2.c0;
                            // The UI type decides whether disabling the UI is possible. Case 1
                            // asks the ad and case 2 always allows it. Any other enum value
                            // throws.
                            switch (x_2.b_2.$SwitchMap$com$bitmovin$player$api$advertising$ima$ImaUiType[internalAdConfig2.c.d.ordinal()]) {
                                case 1:
                                    z = ad.z();
                                    break;
                                case 2:
                                    z = true;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            Object preferredUiElements = null;
                            // A null preference list counts as met. Otherwise the mapped set must
                            // exactly equal the ad's UI element set, with order and duplicates
                            // ignored.
                            Iterable iterable = internalAdConfig2.c.c;
                            if (iterable != null) {
                                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    arrayList.add(l0_2.a((ImaUiElement) it.next()));
                                }
                                preferredUiElements = CollectionsKt.toSet(arrayList);
                            }
                            if (preferredUiElements != null) {
                                Set r = ad.r();
                                Intrinsics.checkNotNullExpressionValue(r, "getUiElements(...)");
                                z2 = preferredUiElements.equals(CollectionsKt.toSet(r));
                            } else {
                                z2 = true;
                            }
                            // Each unmet preference raises its own warning on Y. Neither warning
                            // stops the ad.
                            if (!z) {
                                importAdsController2.Y.W(new PlayerEvent.Warning(PlayerWarningCode.DisablingImaUiFailed, "It is not possible to disable the IMA UI for the current Ad, but the player was configured to disabling it if possible."));
                            }
                            if (!z2) {
                                importAdsController2.Y.W(new PlayerEvent.Warning(PlayerWarningCode.ApplyingImaUiElementPreferenceFailed, "It is not possible to apply the preferred IMA UI elements."));
                            }
                            com.bitmovin.player.core.g.d0_2 adStateTracker4 = importAdsController2.f0;
                            double l = ad.l();
                            double n = ad.n();
                            m0_2 currentAdBreak3 = importAdsController2.l0;
                            synchronized (adStateTracker4) {
                                // A positive c_3 swallows this start by decrementing. For example,
                                // with c_3 = 2 the next two starts are skipped and the third goes
                                // to a(l, n, break).
                                int i = adStateTracker4.c_3;
                                if (i > 0) {
                                    adStateTracker4.c_3 = i - 1;
                                } else {
                                    adStateTracker4.a(l, n, currentAdBreak3);
                                }
                            }
                            break;
                        case 7:
                            // After notifying the tracker, o is cleared, so a later skip or click
                            // sees no current ad.
                            importAdsController2.f0.c(importAdsController2.l0);
                            m0_2 currentAdBreak4 = importAdsController2.l0;
                            if (currentAdBreak4 != null) {
                                currentAdBreak4.o = null;
                            }
                            break;
                        case 8:
                            com.bitmovin.player.core.g.d0_2 adStateTracker5 = importAdsController2.f0;
                            m0_2 currentAdBreak5 = importAdsController2.l0;
                            synchronized (adStateTracker5) {
                                adStateTracker5.d = AdState.AdBreak;
                                // AdSkipped must read o before it is cleared below, or the event
                                // would carry null.
                                adStateTracker5.a.W(new PlayerEvent.AdSkipped(currentAdBreak5 != null ? currentAdBreak5.o : null));
                            }
                            m0_2 currentAdBreak6 = importAdsController2.l0;
                            if (currentAdBreak6 != null) {
                                currentAdBreak6.o = null;
                            }
                            break;
                        case 9:
                            com.bitmovin.player.core.g.d0_2 adStateTracker6 = importAdsController2.f0;
                            m0_2 currentAdBreak7 = importAdsController2.l0;
                            if (currentAdBreak7 != null) {
                                Ad currentAd = currentAdBreak7.o;
                                if (currentAd != null) {
                                    // The click carries f() of the current ad, or null when there
                                    // is no break or no ad.
                                    str = currentAd.f();
                                }
                            }
                            adStateTracker6.getClass();
                            adStateTracker6.a.W(new PlayerEvent.AdClicked(str));
                            break;
                        case 10:
                            e_2 imaAdBreak = importAdsController2.e(scheduledAdItem);
                            // When n0 is true a pause is sent, otherwise a resume. n0 flips even
                            // when no IMA break is found. Case 13 behaves identically.
                            if (importAdsController2.n0) {
                                if (imaAdBreak != null) {
                                    imaAdBreak.h(JavaScriptMessage$MsgType.pause);
                                }
                            } else if (imaAdBreak != null) {
                                imaAdBreak.h(JavaScriptMessage$MsgType.resume);
                            }
                            importAdsController2.n0 = !importAdsController2.n0;
                            break;
                        case 11:
                            importAdsController2.n0 = true;
                            break;
                        case 12:
                            importAdsController2.n0 = false;
                            break;
                        case 13:
                            e_2 imaAdBreak2 = importAdsController2.e(scheduledAdItem);
                            if (importAdsController2.n0) {
                                if (imaAdBreak2 != null) {
                                    imaAdBreak2.h(JavaScriptMessage$MsgType.pause);
                                }
                            } else if (imaAdBreak2 != null) {
                                imaAdBreak2.h(JavaScriptMessage$MsgType.resume);
                            }
                            importAdsController2.n0 = !importAdsController2.n0;
                            break;
                        case 14:
                            // Destroys the item, detaches the VMAP listener, then cancels every
                            // job recorded for this item in r0. A missing entry or a null list
                            // cancels nothing.
                            scheduledAdItem.c(com.bitmovin.player.core.b.d.DESTROYED);
                            VmapStatusListener vmapStatusListener = importAdsController2.w0;
                            Intrinsics.checkNotNullParameter(vmapStatusListener, "vmapStatusListener");
                            scheduledAdItem.k.remove(vmapStatusListener);
                            AdListenerJobs adListenerJobs = (AdListenerJobs) importAdsController2.r0.get(scheduledAdItem);
                            if (adListenerJobs != null) {
                                Iterable jobs = adListenerJobs.jobs;
                                if (jobs != null) {
                                    for (LaunchedJob job : (Iterable<LaunchedJob>) jobs) {
                                        job.cancel(null);
                                    }
                                }
                            }
                            break;
                        case 15:
                            // Quartile events map to tracker calls: 15 is the midpoint, 16 the
                            // first quartile and 17 the third.
                            importAdsController2.f0.b(AdQuartile.MidPoint);
                            break;
                        case 16:
                            importAdsController2.f0.b(AdQuartile.FirstQuartile);
                            break;
                        case 17:
                            importAdsController2.f0.b(AdQuartile.ThirdQuartile);
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            default:
                AdErrorEvent adErrorEvent = (AdErrorEvent) obj;
                x_2 importAdsController22 = this.controller;
                if (!importAdsController22.q0) {
                    m0_2 scheduledAdItem2 = this.adItem;
                    com.bitmovin.player.core.g.d0_2 adStateTracker7 = importAdsController22.f0;
                    AdItem adItem2 = scheduledAdItem2.a;
                    // The error is read through the c0_2 type, so the event must be that type or
                    // the cast throws.
                    AdError error = ((c0_2) adErrorEvent).a;
                    Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
                    f_2 adBreakItem2 = scheduledAdItem2.m;
                    // The code goes through EnumCodes.toNativeCode. The break m may be null.
                    PlayerEvent.AdError adErrorPlayerEvent = new PlayerEvent.AdError(adItem2, EnumCodes.toNativeCode(error.x), error.getMessage(), adBreakItem2);
                    // As with ad events, the state returns to AdBreak before the error is
                    // dispatched, under the tracker's lock.
                    synchronized (adStateTracker7) {
                        adStateTracker7.d = AdState.AdBreak;
                        adStateTracker7.a.W(adErrorPlayerEvent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
