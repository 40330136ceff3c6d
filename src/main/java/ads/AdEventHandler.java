/*
 * Turns ad events and ad error events for one ScheduledAdItem into changes on an ImaAdsController2
 * and into player events. Ad events update the controller's flags (adBreakActive, adBreakLoaded,
 * resumePending) and drive its AdStateTracker for break start, ad start, completion, skip, click
 * and quartiles. On ALL_ADS_COMPLETED they also tear the item down. Error events are wrapped as
 * PlayerEvent.AdError and emitted through the same tracker. Where the tracker's state is written
 * together with an emit, both happen inside a synchronized block on the tracker, so other code
 * holding that lock sees them as one step.
 */
package ads;

import runtime.Intrinsics;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.ima.ImaUiType;
import com.bitmovin.player.core.ads.AdState;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.ima.AdEventMapperKt;
import com.bitmovin.player.core.ima.AdStateTracker;
import com.bitmovin.player.core.ima.ImaAdsController2;
import com.bitmovin.player.core.ima.ImaUiElements;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.c0_2;
import com.google.ads.interactivemedia.v3.impl.d0_2;
import com.google.ads.interactivemedia.v3.impl.k0_2;
import com.google.ads.interactivemedia.v3.impl.data.zzc;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import imaevents.AdEventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * One collector for two streams. Kind 0 handles ad events and any other kind handles ad error
 * events. Both drop every value while the controller is released.
 */
public final class AdEventHandler implements FlowCollector {
    public final int kind;
    public final ImaAdsController2 controller;
    public final ScheduledAdItem adItem;

    public AdEventHandler(ImaAdsController2 importAdsController2, ScheduledAdItem scheduledAdItem, int i) {
        this.kind = i;
        this.controller = importAdsController2;
        this.adItem = scheduledAdItem;
    }

    /**
     * Every path returns Unit. The value is cast to the event class that matches kind, so a
     * handler built with the wrong kind for its flow fails with a ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean z;
        boolean z2;
        switch (this.kind) {
            case 0:
                d0_2 adEvent = (d0_2) obj;
                ImaAdsController2 importAdsController2 = this.controller;
                if (!importAdsController2.released) {
                    // Most cases act on the controller's currentAdBreak, which can differ from
                    // this handler's own item; only TAPPED, ICON_TAPPED and ALL_ADS_COMPLETED use
                    // the handler's item.
                    ScheduledAdItem scheduledAdItem = this.adItem;
                    Objects.toString(scheduledAdItem);
                    Objects.toString(adEvent.a);
                    AdEventType type = adEvent.a;
                    AdBreak adBreakItem = null;
                    String str = null;
                    // The compiled switch map over the event type (cases 2-17) read as the IMA event types, in
                    // order. Other types reach default and are ignored.
                    switch (type) {
                        // AdBreakStarted carries the current break's AdBreak, or null when no
                        // break is current. The state becomes AdBreak before the emit, inside the
                        // tracker lock.
                        case CONTENT_PAUSE_REQUESTED:
                            ScheduledAdItem currentAdBreak = importAdsController2.currentAdBreak;
                            if (currentAdBreak != null) {
                                adBreakItem = currentAdBreak.adBreak;
                            }
                            AdStateTracker adStateTracker = importAdsController2.adBreakStateHolder;
                            synchronized (adStateTracker) {
                                adStateTracker.state = AdBreakStatus.AdBreak;
                                adStateTracker.eventEmitter.emit(new PlayerEvent.AdBreakStarted(adBreakItem));
                            }
                            // adBreakActive is set only after the tracker has announced the break.
                            importAdsController2.adBreakActive = true;
                            break;
                        case CONTENT_RESUME_REQUESTED:
                            importAdsController2.finishAdBreak();
                            break;
                        // A fetch error ends the break the same way a content resume does, but
                        // first clears resumePending.
                        case AD_BREAK_FETCH_ERROR:
                            importAdsController2.resumePending = false;
                            importAdsController2.finishAdBreak();
                            break;
                        case STARTED:
                            // In this handler adBreakLoaded works as a playing flag: STARTED and
                            // RESUMED set it, PAUSED clears it, and both tap cases flip it.
                            importAdsController2.adBreakLoaded = true;
                            zzc ad = adEvent.b;
                            Intrinsics.checkNotNullExpressionValue(ad, "getAd(...)");
                            ScheduledAdItem currentAdBreak2 = importAdsController2.currentAdBreak;
                            if (currentAdBreak2 != null) {
                                AdEventMapperKt.setAdFromEvent(currentAdBreak2, adEvent, new AdWarningForwarder(importAdsController2));
                            }
                            // This value says whether the IMA UI can be hidden: it is always true
                            // when uiType is Enabled and comes from the ad when it is Disabled.
                            // Any other uiType throws.
                            InternalAdConfig internalAdConfig2 = importAdsController2.adBreakStateStore;
                            switch (internalAdConfig2.imaConfig.uiType) {
                                case Disabled:
                                    z = ad.z();
                                    break;
                                case Enabled:
                                    z = true;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // The configured UI elements are mapped and compared with the ad's
                            // elements as sets, so order and duplicates make no difference.
                            // Configured [A, B] against the ad's {B, A} matches, while [A] against
                            // {A, B} does not. A config with no element list always counts as a
                            // match.
                            Object preferredUiElements = null;
                            Iterable iterable = internalAdConfig2.imaConfig.uiElements;
                            if (iterable != null) {
                                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    arrayList.add(ImaUiElements.toAdUiElement((ImaUiElement) it.next()));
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
                            // Both checks only emit warnings; the handler goes on to update the
                            // tracker below either way.
                            if (!z) {
                                importAdsController2.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.DisablingImaUiFailed, "It is not possible to disable the IMA UI for the current Ad, but the player was configured to disabling it if possible."));
                            }
                            if (!z2) {
                                importAdsController2.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.ApplyingImaUiElementPreferenceFailed, "It is not possible to apply the preferred IMA UI elements."));
                            }
                            AdStateTracker adStateTracker4 = importAdsController2.adBreakStateHolder;
                            double l = ad.l();
                            double n = ad.n();
                            ScheduledAdItem currentAdBreak3 = importAdsController2.currentAdBreak;
                            // Each pending skipped start swallows one STARTED event. With
                            // skippedStarts at 2, the next two starts only count it down to 1 and
                            // then 0, and the third reaches onAdStarted with the current break.
                            // Reading and decrementing the count under the tracker lock keeps it
                            // consistent with other code that holds that lock.
                            synchronized (adStateTracker4) {
                                int i = adStateTracker4.skippedStarts;
                                if (i > 0) {
                                    adStateTracker4.skippedStarts = i - 1;
                                } else {
                                    adStateTracker4.onAdStarted(l, n, currentAdBreak3);
                                }
                            }
                            break;
                        case COMPLETED:
                            // onAdFinished receives the current break while its ad is still set.
                            // Clearing the ad afterwards means a later SKIPPED or CLICKED event
                            // finds no ad.
                            importAdsController2.adBreakStateHolder.onAdFinished(importAdsController2.currentAdBreak);
                            ScheduledAdItem currentAdBreak4 = importAdsController2.currentAdBreak;
                            if (currentAdBreak4 != null) {
                                currentAdBreak4.ad = null;
                            }
                            break;
                        case SKIPPED:
                            AdStateTracker adStateTracker5 = importAdsController2.adBreakStateHolder;
                            ScheduledAdItem currentAdBreak5 = importAdsController2.currentAdBreak;
                            synchronized (adStateTracker5) {
                                adStateTracker5.state = AdBreakStatus.AdBreak;
                                // AdSkipped carries the ad as it was before the clear below, or
                                // null when no break is current.
                                adStateTracker5.eventEmitter.emit(new PlayerEvent.AdSkipped(currentAdBreak5 != null ? currentAdBreak5.ad : null));
                            }
                            ScheduledAdItem currentAdBreak6 = importAdsController2.currentAdBreak;
                            if (currentAdBreak6 != null) {
                                currentAdBreak6.ad = null;
                            }
                            break;
                        // The click-through URL stays null when there is no current break or the
                        // break has no ad. This emit runs outside the tracker lock and leaves the
                        // tracker's state unchanged.
                        case CLICKED:
                            AdStateTracker adStateTracker6 = importAdsController2.adBreakStateHolder;
                            ScheduledAdItem currentAdBreak7 = importAdsController2.currentAdBreak;
                            if (currentAdBreak7 != null) {
                                Ad currentAd = currentAdBreak7.ad;
                                if (currentAd != null) {
                                    str = currentAd.getClickThroughUrl();
                                }
                            }
                            adStateTracker6.getClass();
                            adStateTracker6.eventEmitter.emit(new PlayerEvent.AdClicked(str));
                            break;
                        case TAPPED:
                            // adBreakLoaded picks the message passed to h on the object from
                            // getImaAdBreak: true sends pause and false sends resume. The flag
                            // then flips in both cases, even when that object is null.
                            k0_2 imaAdBreak = importAdsController2.getImaAdBreak(scheduledAdItem);
                            if (importAdsController2.adBreakLoaded) {
                                if (imaAdBreak != null) {
                                    imaAdBreak.h(JavaScriptMessage.MsgType.pause);
                                }
                            } else if (imaAdBreak != null) {
                                imaAdBreak.h(JavaScriptMessage.MsgType.resume);
                            }
                            importAdsController2.adBreakLoaded = !importAdsController2.adBreakLoaded;
                            break;
                        case RESUMED:
                            importAdsController2.adBreakLoaded = true;
                            break;
                        case PAUSED:
                            importAdsController2.adBreakLoaded = false;
                            break;
                        // ICON_TAPPED is handled exactly like TAPPED.
                        case ICON_TAPPED:
                            k0_2 imaAdBreak2 = importAdsController2.getImaAdBreak(scheduledAdItem);
                            if (importAdsController2.adBreakLoaded) {
                                if (imaAdBreak2 != null) {
                                    imaAdBreak2.h(JavaScriptMessage.MsgType.pause);
                                }
                            } else if (imaAdBreak2 != null) {
                                imaAdBreak2.h(JavaScriptMessage.MsgType.resume);
                            }
                            importAdsController2.adBreakLoaded = !importAdsController2.adBreakLoaded;
                            break;
                        case ALL_ADS_COMPLETED:
                            // Tears down this handler's item. The item is marked DESTROYED and the
                            // controller's VmapStatusListener is removed, so later active changes
                            // of the item no longer queue it. Every job stored for the item in
                            // vmapRequests is then cancelled, and a missing entry or a null job
                            // list is skipped.
                            scheduledAdItem.setState(AdState.DESTROYED);
                            VmapStatusListener vmapStatusListener = importAdsController2.vmapStatusListener;
                            Intrinsics.checkNotNullParameter(vmapStatusListener, "vmapStatusListener");
                            scheduledAdItem.activeListeners.remove(vmapStatusListener);
                            AdListenerJobs adListenerJobs = (AdListenerJobs) importAdsController2.vmapRequests.get(scheduledAdItem);
                            if (adListenerJobs != null) {
                                Iterable jobs = adListenerJobs.jobs;
                                if (jobs != null) {
                                    for (Job job : (Iterable<Job>) jobs) {
                                        job.cancel(null);
                                    }
                                }
                            }
                            break;
                        case MIDPOINT:
                            // Quartile events map to tracker calls.
                            importAdsController2.adBreakStateHolder.onAdQuartile(AdQuartile.MidPoint);
                            break;
                        case FIRST_QUARTILE:
                            importAdsController2.adBreakStateHolder.onAdQuartile(AdQuartile.FirstQuartile);
                            break;
                        case THIRD_QUARTILE:
                            importAdsController2.adBreakStateHolder.onAdQuartile(AdQuartile.ThirdQuartile);
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            default:
                // The error path pairs this handler's item and its break with the error's code and
                // message.
                c0_2 adErrorEvent = (c0_2) obj;
                ImaAdsController2 importAdsController22 = this.controller;
                if (!importAdsController22.released) {
                    ScheduledAdItem scheduledAdItem2 = this.adItem;
                    AdStateTracker adStateTracker7 = importAdsController22.adBreakStateHolder;
                    AdItem adItem2 = scheduledAdItem2.adItem;
                    AdError error = adErrorEvent.a;
                    Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
                    AdBreak adBreakItem2 = scheduledAdItem2.adBreak;
                    PlayerEvent.AdError adErrorPlayerEvent = new PlayerEvent.AdError(adItem2, error.code, error.getMessage(), adBreakItem2);
                    // Setting the state to AdBreak and emitting share the tracker lock, as in the
                    // break start and skip cases.
                    synchronized (adStateTracker7) {
                        adStateTracker7.state = AdBreakStatus.AdBreak;
                        adStateTracker7.eventEmitter.emit(adErrorPlayerEvent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
