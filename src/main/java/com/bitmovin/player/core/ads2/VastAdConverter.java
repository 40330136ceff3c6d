/*
 * Turns a VAST ad bundle (an inline ad plus its wrappers) into one DefaultLinearAd. It first picks
 * a linear creative and a media file, preferring those whose delivery matches the configured type.
 * It then gathers tracking, impression, viewable impression, click and error URLs from the inline
 * ad and from every wrapper, and wraps each in a BackPressedAction event. All these events go into
 * a single flat list on the returned ad. Between calls the converter keeps only the callback and
 * delivery type fixed at construction, so toAd can be called repeatedly and gives each ad a fresh
 * random id.
 */
package com.bitmovin.player.core.ads2;

import app.ads4.PlayerCallbackAdapter;
import collections.CollectionAddUtils;
import collections.CollectionOps;
import collections.CollectionUtils;
import collections.EmptyListHolder;
import runtime.Checks;
import text.TextMatch;
import text.TextPattern;

import com.bitmovin.player.api.advertising.LinearAdUiConfig;
import com.bitmovin.player.core.ad.DefaultLinearAd;
import com.bitmovin.player.core.tracking.BackPressedAction;
import com.bitmovin.player.core.tracking.PlaybackOffset;
import com.bitmovin.vastclient.internal.AdBundle;
import com.bitmovin.vastclient.internal.model.ClickThrough;
import com.bitmovin.vastclient.internal.model.ClickTracking;
import com.bitmovin.vastclient.internal.model.CustomClick;
import com.bitmovin.vastclient.internal.model.DeliveryType;
import com.bitmovin.vastclient.internal.model.Impression;
import com.bitmovin.vastclient.internal.model.InLine;
import com.bitmovin.vastclient.internal.model.InlineCreative;
import com.bitmovin.vastclient.internal.model.InlineLinear;
import com.bitmovin.vastclient.internal.model.MediaFile;
import com.bitmovin.vastclient.internal.model.TrackingEvent;
import com.bitmovin.vastclient.internal.model.TrackingEventTrigger;
import com.bitmovin.vastclient.internal.model.VideoClicks;
import com.bitmovin.vastclient.internal.model.ViewableImpression;
import com.bitmovin.vastclient.internal.model.Wrapper;
import com.bitmovin.vastclient.internal.model.WrapperCreative;
import com.bitmovin.vastclient.internal.model.WrapperLinear;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

public final class VastAdConverter implements AdBundleMapper {
    /**
     * Every ad built by this converter gets a callback adapter wrapping this same callback
     * instance.
     */
    public final BitmovinAdCallback adCallback;
    public final DeliveryType deliveryType;

    public VastAdConverter(BitmovinAdCallback bitmovinAdCallback) {
        Checks.checkNotNullParameter(bitmovinAdCallback, "bitmovinAdCallback");
        this.adCallback = bitmovinAdCallback;
        // Fixed at Streaming and never changed afterwards; it decides both which linear creative
        // wins and which media file of that creative is used.
        this.deliveryType = DeliveryType.Streaming;
    }

    @Override
    public final DefaultLinearAd toAd(AdBundle adBundle) {
        Checks.checkNotNullParameter(adBundle, "adBundle");
        InLine inLine = adBundle.ad;
        Iterable<InlineCreative> iterable = inLine.creatives;
        // Creatives without a linear part are dropped here, so only linear creatives compete in
        // the selection below.
        ArrayList collectionArrayList = new ArrayList();
        Iterator<InlineCreative> it = iterable.iterator();
        while (it.hasNext()) {
            InlineLinear inlineLinear = it.next().linear;
            if (inlineLinear != null) {
                collectionArrayList.add(inlineLinear);
            }
        }
        // Pick the linear creative with the most media files of the preferred delivery type
        Iterator it2 = collectionArrayList.iterator();
        Object next;
        if (it2.hasNext()) {
            next = it2.next();
            // With exactly one linear creative the counting is skipped and that creative is used
            // even if none of its media files match the delivery type.
            if (it2.hasNext()) {
                List<MediaFile> list = ((InlineLinear) next).mediaFiles;
                int bestCount;
                if ((list instanceof Collection) && list.isEmpty()) {
                    bestCount = 0;
                } else {
                    Iterator<MediaFile> it3 = list.iterator();
                    bestCount = 0;
                    while (it3.hasNext()) {
                        // The pre-increment check turns an int wrap-around into an
                        // ArithmeticException instead of a negative count; this needs more than
                        // Integer.MAX_VALUE matching files.
                        if (it3.next().delivery == this.deliveryType && ++bestCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                do {
                    Object next2 = it2.next();
                    List<MediaFile> list2 = ((InlineLinear) next2).mediaFiles;
                    int count;
                    if ((list2 instanceof Collection) && list2.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator<MediaFile> it4 = list2.iterator();
                        count = 0;
                        while (it4.hasNext()) {
                            if (it4.next().delivery == this.deliveryType && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Strict comparison keeps the earlier creative on ties: with counts 2, 3, 3
                    // the second creative wins, and with counts 0, 0 the first one stays.
                    if (bestCount < count) {
                        next = next2;
                        bestCount = count;
                    }
                } while (it2.hasNext());
            }
        } else {
            next = null;
        }
        InlineLinear linear = (InlineLinear) next;
        // Only reachable with an empty candidate list, since any non-empty list yields its first
        // element at least.
        if (linear == null) {
            throw new IllegalStateException(("No linear ad found for ad: " + adBundle).toString());
        }
        // The first media file in list order with the matching delivery type is taken; later
        // matches are ignored even if their size or bitrate differs.
        List<MediaFile> list3 = linear.mediaFiles;
        Iterator<MediaFile> it5 = list3.iterator();
        MediaFile mediaFileA;
        while (true) {
            if (!it5.hasNext()) {
                mediaFileA = null;
                break;
            }
            mediaFileA = it5.next();
            if (mediaFileA.delivery == this.deliveryType) {
                break;
            }
        }
        MediaFile mediaFile = mediaFileA;
        // Fall back to the first media file when none has the preferred delivery type
        if (mediaFile == null) {
            mediaFile = (MediaFile) CollectionOps.first(list3);
        }
        TextPattern percentPattern = AdTrackingPatterns.PERCENT_PATTERN;
        Iterable<Wrapper> iterable2 = adBundle.wrappers;
        VideoClicks videoClicks = linear.videoClicks;
        // Without own video clicks, take them from the first linear creative of the innermost wrapper that has any
        findVideoClicks:
        {
            if (videoClicks == null) {
                Iterator it6 = CollectionOps.reversed(iterable2).iterator();
                while (it6.hasNext()) {
                    Iterator<WrapperCreative> it7 = ((Wrapper) it6.next()).creatives.iterator();
                    WrapperLinear wrapperLinear;
                    // Within one wrapper only the first creative that has a linear part is
                    // checked; if that one lacks video clicks, the search moves to the next
                    // wrapper rather than to later creatives of the same wrapper.
                    do {
                        if (!it7.hasNext()) {
                            wrapperLinear = null;
                            break;
                        }
                        wrapperLinear = it7.next().linear;
                    } while (wrapperLinear == null);
                    if (wrapperLinear != null) {
                        videoClicks = wrapperLinear.videoClicks;
                    } else {
                        videoClicks = null;
                    }
                    if (videoClicks != null) {
                        break findVideoClicks;
                    }
                }
                // Every wrapper was checked without result, so the ad gets neither a click-through
                // URL nor click events.
                videoClicks = null;
            }
        }
        // Linear parts of all creatives of all wrappers are flattened in wrapper order, so every
        // wrapper tracking event applies to this ad, whichever creative it came from.
        ArrayList arrayList = new ArrayList();
        Iterator<Wrapper> it8 = iterable2.iterator();
        while (it8.hasNext()) {
            Iterable<WrapperCreative> iterable4 = it8.next().creatives;
            ArrayList arrayList2 = new ArrayList();
            Iterator<WrapperCreative> it9 = iterable4.iterator();
            while (it9.hasNext()) {
                WrapperLinear wrapperLinear2 = it9.next().linear;
                if (wrapperLinear2 != null) {
                    arrayList2.add(wrapperLinear2);
                }
            }
            CollectionAddUtils.addAllTo(arrayList2, arrayList);
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it10 = arrayList.iterator();
        while (it10.hasNext()) {
            CollectionAddUtils.addAllTo(((WrapperLinear) it10.next()).trackingEvents, arrayList3);
        }
        // Only the chosen inline creative contributes its own tracking events; those of other
        // inline linear creatives are left out.
        ArrayList iterableF0 = CollectionOps.plus(linear.trackingEvents, arrayList3);
        ArrayList arrayList4 = new ArrayList();
        Iterator it11 = iterableF0.iterator();
        while (it11.hasNext()) {
            TrackingEvent trackingEvent = (TrackingEvent) it11.next();
            TrackingEventTrigger trackingEventTrigger = trackingEvent.trigger;
            // The lookup goes by trigger ordinal, so the cases must stay in step with
            // TrackingEventTrigger. A trigger that has no entry ends up in the default branch and
            // throws.
            int i2 = trackingEventTrigger.ordinal() + 1;
            String str = trackingEvent.url;
            BackPressedAction adTrackingEvent;
            switch (i2) {
                case 1:
                    adTrackingEvent = new BackPressedAction.Mute(str);
                    break;
                case 2:
                    adTrackingEvent = new BackPressedAction.Unmute(str);
                    break;
                case 3:
                    adTrackingEvent = new BackPressedAction.Pause(str);
                    break;
                case 4:
                    adTrackingEvent = new BackPressedAction.Resume(str);
                    break;
                case 5:
                    adTrackingEvent = new BackPressedAction.Rewind(str);
                    break;
                case 6:
                    adTrackingEvent = new BackPressedAction.Skip(str);
                    break;
                case 7:
                    adTrackingEvent = new BackPressedAction.Start(str);
                    break;
                case 8:
                    adTrackingEvent = new BackPressedAction.FirstQuartile(str);
                    break;
                case 9:
                    adTrackingEvent = new BackPressedAction.Midpoint(str);
                    break;
                case 10:
                    adTrackingEvent = new BackPressedAction.ThirdQuartile(str);
                    break;
                case 11:
                    adTrackingEvent = new BackPressedAction.Complete(str);
                    break;
                case 12:
                    adTrackingEvent = new BackPressedAction.AcceptInvitationLinear(str);
                    break;
                case 13:
                    adTrackingEvent = new BackPressedAction.TimeSpentViewing(str);
                    break;
                case 14:
                    adTrackingEvent = new BackPressedAction.OtherAdInteraction(str);
                    break;
                case 15: {
                    // Offset is either a percentage or a colon separated time, defaulting to zero seconds
                    String offset = trackingEvent.offset;
                    PlaybackOffset playbackOffset;
                    if (offset == null) {
                        playbackOffset = new PlaybackOffset.TimeOffset(0.0);
                    } else {
                        TextMatch percentMatch = AdTrackingPatterns.PERCENT_PATTERN.match(offset);
                        if (percentMatch != null) {
                            // Group 1 of the percent match is parsed and divided by 100, so a
                            // captured "25" gives FractionOffset(0.25); a capture parseDouble
                            // cannot read throws NumberFormatException.
                            double percent = Double.parseDouble((String) percentMatch.groupValues().get(1)) / 100.0;
                            playbackOffset = new PlaybackOffset.FractionOffset(percent);
                        } else {
                            TextMatch timeMatch = AdTrackingPatterns.TIME_PATTERN.match(offset);
                            if (timeMatch != null) {
                                List groups = timeMatch.groupValues();
                                // Group 0 holds the whole match, so the time parts are groups 1
                                // onward and partCount is how many there are.
                                int partCount = groups.size() - 1;
                                List timeParts = EmptyListHolder.INSTANCE;
                                // With no capture groups timeParts stays empty and the loop below
                                // leaves seconds at 0.0.
                                if (partCount > 0) {
                                    if (partCount == 1) {
                                        // A single part is copied on its own; two or more are
                                        // copied from index 1 onward, by index for random-access
                                        // lists and by iterator otherwise, giving the same order
                                        // either way.
                                        timeParts = java.util.Collections.singletonList(CollectionOps.last(groups));
                                    } else {
                                        ArrayList parts = new ArrayList<>(partCount);
                                        timeParts = parts;
                                        if (groups instanceof RandomAccess) {
                                            int size = groups.size();
                                            for (int i = 1; i < size; i++) {
                                                parts.add(groups.get(i));
                                            }
                                        } else {
                                            Iterator partIterator = groups.listIterator(1);
                                            while (partIterator.hasNext()) {
                                                parts.add(partIterator.next());
                                            }
                                        }
                                    }
                                }
                                Iterator timeIterator = timeParts.iterator();
                                double seconds = 0.0;
                                while (timeIterator.hasNext()) {
                                    // Each part multiplies the running total by 60 before adding,
                                    // so parts "01", "02", "03.5" give (1*60+2)*60+3.5 = 3723.5
                                    // seconds, while a lone "90" gives 90.
                                    seconds = seconds * 60 + Double.parseDouble((String) timeIterator.next());
                                }
                                playbackOffset = new PlaybackOffset.TimeOffset(seconds);
                            } else {
                                playbackOffset = null;
                            }
                        }
                    }
                    // An offset matching neither pattern falls back to zero seconds, just like a
                    // missing offset, so such a progress event is placed at the very start.
                    if (playbackOffset == null) {
                        playbackOffset = new PlaybackOffset.TimeOffset(0.0);
                    }
                    adTrackingEvent = new BackPressedAction.Progress(str, playbackOffset);
                    break;
                }
                // These triggers map to no event; the null is skipped below, so their URLs are
                // dropped from the ad.
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                    adTrackingEvent = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (adTrackingEvent != null) {
                arrayList4.add(adTrackingEvent);
            }
        }
        ArrayList arrayList5 = new ArrayList();
        Iterator<Wrapper> it12 = iterable2.iterator();
        while (it12.hasNext()) {
            CollectionAddUtils.addAllTo(it12.next().impressions, arrayList5);
        }
        // Wrapper impressions are combined with the inline ad's own impressions before filtering.
        ArrayList iterableF02 = CollectionOps.plus(arrayList5, inLine.impressions);
        ArrayList collectionArrayList2 = new ArrayList();
        Iterator it13 = iterableF02.iterator();
        while (it13.hasNext()) {
            Object next3 = it13.next();
            // Only URLs exactly equal to "about:blank" are removed; duplicates and empty URLs pass
            // through and each becomes an Impression event keeping its id.
            if (!Checks.areEqual(((Impression) next3).url, "about:blank")) {
                collectionArrayList2.add(next3);
            }
        }
        ArrayList arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(collectionArrayList2, 10));
        Iterator it14 = collectionArrayList2.iterator();
        while (it14.hasNext()) {
            Impression impression = (Impression) it14.next();
            arrayList6.add(new BackPressedAction.Impression(impression.url, impression.id));
        }
        ArrayList arrayList7 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
        Iterator<Wrapper> it15 = iterable2.iterator();
        while (it15.hasNext()) {
            arrayList7.add(it15.next().viewableImpression);
        }
        // One inline entry plus one per wrapper, any of which may be null; the nulls are removed
        // into arrayList9 before events are built.
        ArrayList iterableG0 = CollectionOps.concat(inLine.viewableImpression, arrayList7);
        ArrayList arrayList8 = new ArrayList();
        ArrayList arrayList9 = new ArrayList();
        CollectionOps.filterNotNullTo(iterableG0, arrayList9);
        Iterator it16 = arrayList9.iterator();
        while (it16.hasNext()) {
            ViewableImpression viewableImpression = (ViewableImpression) it16.next();
            Iterable<String> iterable6 = viewableImpression.viewables;
            ArrayList arrayList10 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable6, 10));
            Iterator<String> it17 = iterable6.iterator();
            while (it17.hasNext()) {
                // Each URL becomes its own event carrying the parent id, with TRUE for viewable,
                // FALSE for not viewable and null for undetermined, so an element with two
                // viewable URLs and one undetermined URL yields three events.
                arrayList10.add(new BackPressedAction.ViewableImpression(Boolean.TRUE, it17.next(), viewableImpression.id));
            }
            Iterable<String> iterable7 = viewableImpression.notViewables;
            ArrayList arrayList11 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable7, 10));
            Iterator<String> it18 = iterable7.iterator();
            while (it18.hasNext()) {
                arrayList11.add(new BackPressedAction.ViewableImpression(Boolean.FALSE, it18.next(), viewableImpression.id));
            }
            ArrayList iterableF03 = CollectionOps.plus(arrayList11, arrayList10);
            Iterable<String> iterable8 = viewableImpression.viewUndetermineds;
            ArrayList arrayList12 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable8, 10));
            Iterator<String> it19 = iterable8.iterator();
            while (it19.hasNext()) {
                arrayList12.add(new BackPressedAction.ViewableImpression(null, it19.next(), viewableImpression.id));
            }
            // Each element's three groups are appended to arrayList8 one element at a time, so
            // events from the inline ad and from each wrapper stay grouped per element.
            CollectionAddUtils.addAllTo(CollectionOps.plus(arrayList12, iterableF03), arrayList8);
        }
        List clickEvents;
        if (videoClicks != null) {
            Iterable<ClickTracking> iterable9 = videoClicks.clickTrackings;
            ArrayList arrayList13 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable9, 10));
            Iterator<ClickTracking> it20 = iterable9.iterator();
            while (it20.hasNext()) {
                ClickTracking clickTracking = it20.next();
                arrayList13.add(new BackPressedAction.Click(clickTracking.url, clickTracking.id));
            }
            Iterable<CustomClick> iterable10 = videoClicks.customClicks;
            ArrayList arrayList14 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable10, 10));
            Iterator<CustomClick> it21 = iterable10.iterator();
            while (it21.hasNext()) {
                CustomClick customClick = it21.next();
                arrayList14.add(new BackPressedAction.CustomClick(customClick.url, customClick.id));
            }
            // Click tracking and custom click events share the same videoClicks source, so both
            // come from the inline creative or both from the same wrapper.
            clickEvents = CollectionOps.plus(arrayList14, arrayList13);
        } else {
            // Without video clicks the ad still gets a list, only an empty one, so no click or
            // custom click events are sent.
            clickEvents = EmptyListHolder.INSTANCE;
        }
        ArrayList arrayList15 = new ArrayList();
        Iterator<Wrapper> it22 = iterable2.iterator();
        while (it22.hasNext()) {
            CollectionAddUtils.addAllTo(it22.next().errors, arrayList15);
        }
        // Error URLs from all wrappers are combined with the inline ad's own; each string becomes
        // one Error event, with no deduplication.
        ArrayList iterableF04 = CollectionOps.plus(arrayList15, inLine.errors);
        ArrayList arrayList16 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableF04, 10));
        Iterator it23 = iterableF04.iterator();
        while (it23.hasNext()) {
            arrayList16.add(new BackPressedAction.Error((String) it23.next()));
        }
        // A fresh random UUID per call means converting the same bundle twice gives two ads with
        // different ids.
        String id = UUID.randomUUID().toString();
        ClickThrough clickThrough;
        String clickThroughUrl;
        // The click-through URL comes from the same videoClicks found above, so a wrapper that
        // supplies click tracking also supplies the click-through.
        if (videoClicks != null && (clickThrough = videoClicks.clickThrough) != null) {
            clickThroughUrl = clickThrough.url;
        } else {
            clickThroughUrl = null;
        }
        // Type and bitrates come from the chosen media file, just like the width, height and URL
        // passed to the ad below; duration and skip offset come from the linear creative instead.
        DefaultBitmovinAdData adData = new DefaultBitmovinAdData(mediaFile.type, mediaFile.bitrate, mediaFile.minBitrate, mediaFile.maxBitrate);
        LinearAdUiConfig uiConfig = new LinearAdUiConfig(true);
        // Errors, clicks, viewable impressions, impressions and trigger-based tracking events end
        // up in one flat list, so consumers of the ad see every event group together.
        ArrayList trackingEvents = CollectionOps.plus(arrayList16, CollectionOps.plus(clickEvents, CollectionOps.plus(arrayList8, CollectionOps.plus(arrayList6, arrayList4))));
        vo.l callbackAdapter = new PlayerCallbackAdapter(this.adCallback, 8)::invoke;
        Checks.checkNotNull(id);
        return new DefaultLinearAd(mediaFile.width, mediaFile.height, linear.duration, id, linear.skipoffset, mediaFile.url, clickThroughUrl, adData, uiConfig, trackingEvents, callbackAdapter, 8);
    }
}
