/*
 * Turns one VAST Ad element, already parsed into an XmlElement tree, into either an InLine or a
 * Wrapper model object. parseAd is the entry point. It takes the InLine child if there is one and
 * otherwise requires a Wrapper. It reads the fields both kinds share from that element, then
 * branches to build the creatives. Creative ids, universal ids and companions come from
 * parseCreativeAttributes. Linear tracking and clicks come from parseWrapperLinear, and inline
 * linears add duration, media files, captions and skip offset on top of that. The getChild,
 * getOptionalChild, getChildren, getAttribute and getRequiredAttribute helpers enforce how many of
 * each element or attribute may appear, and they throw IllegalStateException when that count is
 * broken.
 */
package com.bitmovin.vastclient.parser;

import ag.c1;

import com.bitmovin.vastclient.internal.model.Ad;
import com.bitmovin.vastclient.internal.model.AdParameters;
import com.bitmovin.vastclient.internal.model.AdSystem;
import com.bitmovin.vastclient.internal.model.AdType;
import com.bitmovin.vastclient.internal.model.Advertiser;
import com.bitmovin.vastclient.internal.model.ClickThrough;
import com.bitmovin.vastclient.internal.model.ClickTracking;
import com.bitmovin.vastclient.internal.model.ClosedCaptionFile;
import com.bitmovin.vastclient.internal.model.CompanionAd;
import com.bitmovin.vastclient.internal.model.CompanionAdClickTrough;
import com.bitmovin.vastclient.internal.model.CustomClick;
import com.bitmovin.vastclient.internal.model.DeliveryType;
import com.bitmovin.vastclient.internal.model.ExecutableResource;
import com.bitmovin.vastclient.internal.model.Impression;
import com.bitmovin.vastclient.internal.model.InLine;
import com.bitmovin.vastclient.internal.model.InlineCreative;
import com.bitmovin.vastclient.internal.model.InlineLinear;
import com.bitmovin.vastclient.internal.model.JavaScriptResource;
import com.bitmovin.vastclient.internal.model.MediaFile;
import com.bitmovin.vastclient.internal.model.Pricing;
import com.bitmovin.vastclient.internal.model.StaticResource;
import com.bitmovin.vastclient.internal.model.Tracking;
import com.bitmovin.vastclient.internal.model.TrackingEvent;
import com.bitmovin.vastclient.internal.model.TrackingEventTrigger;
import com.bitmovin.vastclient.internal.model.UniversalAdId;
import com.bitmovin.vastclient.internal.model.Verification;
import com.bitmovin.vastclient.internal.model.VideoClicks;
import com.bitmovin.vastclient.internal.model.ViewableImpression;
import com.bitmovin.vastclient.internal.model.Wrapper;
import com.bitmovin.vastclient.internal.model.WrapperCreative;
import com.bitmovin.vastclient.internal.model.WrapperLinear;
import com.bitmovin.vastclient.xml.XmlAttribute;
import com.bitmovin.vastclient.xml.XmlElement;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import ko.c0_2;
import ko.m_2;

/**
 * Every member is static, so callers use the methods directly on the class and no instance state
 * is involved.
 */
public abstract class VastParser2 {
  /**
   * Hours, minutes and seconds must each be exactly two digits, and the fraction, when present,
   * must be a dot followed by exactly three digits. parseTime reads capture groups 1 to 4 of this
   * pattern in that order.
   */
  public static final dp.g_2 TIME_PATTERN = new dp.g_2("(\\d{2}):(\\d{2}):(\\d\\d)(?:\\.(\\d{3}))?");

  public static final Ad parseAd(XmlElement element) {
    // InLine is checked first, so if an Ad has both InLine and Wrapper children the InLine wins.
    // childOrNull is what later decides which model type is built.
    XmlElement childOrNull = getOptionalChild(element, "InLine");
    // Despite its name, this variable holds the Wrapper element when there is no InLine. getChild
    // throws if the Wrapper is missing or appears more than once, so an Ad with neither child
    // fails here.
    XmlElement inLine = childOrNull == null
        ? getChild(element, "Wrapper")
        : childOrNull;

    // The id is optional and stays null when the attribute is absent.
    String id = getAttribute(element, "id");

    String conditionalAd = getAttribute(element, "conditionalAd");
    // This goes through parseVastBoolean rather than Boolean.parseBoolean, so it follows the
    // lenient rules that method applies.
    Boolean conditionalAd2 = conditionalAd != null ? parseVastBoolean(conditionalAd) : null;

    String sequence = getAttribute(element, "sequence");
    // Integer.parseInt throws NumberFormatException on any non-integer text such as "1.0" or an
    // empty string. That exception escapes parseAd.
    Integer sequence2 = sequence != null ? Integer.parseInt(sequence) : null;

    String adType = getAttribute(element, "adType");
    AdType adType2;
    // When adType is absent the result stays null. When it is present it must be one of
    // AdType.ENTRIES, or parsing stops.
    if (adType != null) {
      adType2 = null;
      Iterator adTypes = AdType.ENTRIES.iterator();
      while (adTypes.hasNext()) {
        AdType candidate = (AdType) adTypes.next();
        // The first entry that the c1.k check accepts against the attribute text is kept, and the
        // search stops there.
        if (c1.k(candidate.value, adType)) {
          adType2 = candidate;
          break;
        }
      }
      if (adType2 == null) {
        // The message lists the value of every AdType entry so a bad document can be corrected
        // from the error alone.
        throw new IllegalStateException("Unknown adType `" + adType + "`. Expected one of: `"
            + ko.p_2.z0(AdType.ENTRIES, null, null, null, type -> ((AdType) type).value, 31) + "`.");
      }
    } else {
      adType2 = null;
    }

    // AdSystem is required exactly once under both InLine and Wrapper, while its version attribute
    // is optional.
    XmlElement adSystem = getChild(inLine, "AdSystem");
    String attribute = getAttribute(adSystem, "version");
    String text = adSystem.text;
    AdSystem adSystem2 = new AdSystem(text, attribute);

    // Zero Impression elements give an empty list. Each impression keeps its text and an optional
    // id.
    ArrayList<XmlElement> impressions = getChildren(inLine, "Impression");
    List impressions2 = new ArrayList<>(m_2.g0(impressions, 10));
    for (XmlElement xml : impressions) {
      String impressionId = getAttribute(xml, "id");
      Impression impression = new Impression(xml.text, impressionId);

      impressions2.add(impression);
    }

    // Only the element text of each Error is kept, in document order.
    ArrayList<XmlElement> errors = getChildren(inLine, "Error");
    List errors2 = new ArrayList<>(m_2.g0(errors, 10));
    for (XmlElement error : errors) {
      errors2.add(error.text);
    }

    // Pricing itself is optional. If it is present, model and currency become mandatory and
    // getRequiredAttribute throws when either is missing or duplicated.
    XmlElement childOrNull2 = getOptionalChild(inLine, "Pricing");
    Pricing pricing;
    if (childOrNull2 != null) {
      String model = getRequiredAttribute(childOrNull2, "model");
      String currency = getRequiredAttribute(childOrNull2, "currency");

      String text2 = childOrNull2.text;
      pricing = new Pricing(model, currency, text2);
    } else {
      pricing = null;
    }

    // At most one ViewableImpression is allowed. Inside it, each of the three lists may be empty.
    XmlElement viewableImpressionElement = getOptionalChild(inLine, "ViewableImpression");
    ViewableImpression viewableImpression;
    if (viewableImpressionElement != null) {
      String viewableImpressionId = getAttribute(viewableImpressionElement, "id");

      ArrayList<XmlElement> viewable = getChildren(viewableImpressionElement, "Viewable");
      List viewable2 = new ArrayList<>(m_2.g0(viewable, 10));
      for (XmlElement item : viewable) {
        viewable2.add(item.text);
      }

      ArrayList<XmlElement> notViewable = getChildren(viewableImpressionElement, "NotViewable");
      List notViewable2 = new ArrayList<>(m_2.g0(notViewable, 10));
      for (XmlElement item : notViewable) {
        notViewable2.add(item.text);
      }

      // The child element looked up here is named ViewUndetermined, which differs from the
      // variable name.
      ArrayList<XmlElement> viewableUndetermined = getChildren(viewableImpressionElement, "ViewUndetermined");
      List viewableUndetermined2 = new ArrayList<>(m_2.g0(viewableUndetermined, 10));
      for (XmlElement item : viewableUndetermined) {
        viewableUndetermined2.add(item.text);
      }

      viewableImpression = new ViewableImpression(viewableImpressionId, viewable2, notViewable2, viewableUndetermined2);
    } else {
      viewableImpression = null;
    }

    // When AdVerifications is absent, verifications becomes ko.r_2.x instead of null.
    XmlElement adVerifications = getOptionalChild(inLine, "AdVerifications");
    List verifications;
    if (adVerifications != null) {
      ArrayList<XmlElement> verification = getChildren(adVerifications, "Verification");
      List verifications2 = new ArrayList<>(m_2.g0(verification, 10));
      for (XmlElement it2 : verification) {
        // Every Verification needs exactly one vendor attribute.
        String vendor = getRequiredAttribute(it2, "vendor");

        ArrayList<XmlElement> javaScriptResource = getChildren(it2, "JavaScriptResource");
        List javaScriptResources = new ArrayList<>(m_2.g0(javaScriptResource, 10));
        for (XmlElement it3 : javaScriptResource) {
          String apiFramework = getRequiredAttribute(it3, "apiFramework");
          String browserOptional = getAttribute(it3, "browserOptional");
          // Unlike the Ad-level flags, this uses Boolean.parseBoolean, so only a case-insensitive
          // "true" gives true and "1" gives false.
          Boolean booleanarg = browserOptional != null ? Boolean.parseBoolean(browserOptional) : null;
          javaScriptResources.add(new JavaScriptResource(booleanarg, apiFramework, it3.text));
        }

        ArrayList<XmlElement> executableResource = getChildren(it2, "ExecutableResource");
        List executableResources = new ArrayList<>(m_2.g0(executableResource, 10));
        for (XmlElement it3 : executableResource) {
          // ExecutableResource needs both apiFramework and type, while JavaScriptResource above
          // needs only apiFramework.
          String apiFramework2 = getRequiredAttribute(it3, "apiFramework");
          String type = getRequiredAttribute(it3, "type");
          executableResources.add(new ExecutableResource(apiFramework2, type, it3.text));
        }

        // Verification tracking is stored as raw Tracking entries holding the event string. It
        // does not go through parseTrackingEvent, so event names outside TrackingEventTrigger are
        // kept here rather than dropped.
        XmlElement trackingEventsElement = getOptionalChild(it2, "TrackingEvents");
        List trackingEvents;
        if (trackingEventsElement != null) {
          ArrayList<XmlElement> list = getChildren(trackingEventsElement, "Tracking");
          List trackings = new ArrayList<>(m_2.g0(list, 10));
          for (XmlElement xml : list) {
            String event = getRequiredAttribute(xml, "event");

            trackings.add(new Tracking(event, xml.text));
          }
          trackingEvents = trackings;
        } else {
          trackingEvents = ko.r_2.x;
        }

        // Any number of VerificationParameters is accepted, and only their text is kept.
        ArrayList<XmlElement> verificationParameters = getChildren(it2, "VerificationParameters");
        List verificationParameters2 = new ArrayList<>(m_2.g0(verificationParameters, 10));
        for (XmlElement xml2 : verificationParameters) {
          verificationParameters2.add(xml2.text);
        }

        verifications2.add(new Verification(vendor, javaScriptResources, executableResources, trackingEvents, verificationParameters2));
      }
      verifications = verifications2;
    } else {
      verifications = ko.r_2.x;
    }

    XmlElement adParametersElement = getOptionalChild(inLine, "AdParameters");
    AdParameters adParameters;
    if (adParametersElement != null) {
      String attribute2 = getAttribute(adParametersElement, "xmlEncoded");
      // xmlEncoded also uses Boolean.parseBoolean, so values such as "1" or "yes" become false.
      Boolean xmlEncoded = attribute2 != null ? Boolean.parseBoolean(attribute2) : null;
      adParameters = new AdParameters(adParametersElement.text, xmlEncoded);
    } else {
      adParameters = null;
    }
    AdParameters adParameters2 = adParameters;

    Ad ad;
    // This branches on the InLine lookup made at the start, not on the Wrapper lookup.
    if (childOrNull != null) {
      XmlElement inLine2 = childOrNull;

      // For InLine ads, Creatives is required exactly once. The Wrapper branch treats it as
      // optional.
      ArrayList<XmlElement> creative = getChildren(getChild(inLine2, "Creatives"), "Creative");
      List inlineCreatives = new ArrayList<>(m_2.g0(creative, 10));
      for (XmlElement it6 : creative) {
        // The ids, sequence, universal ad ids and companions are parsed the same way for both
        // branches.
        CreativeAttributes attributes = parseCreativeAttributes(it6);

        XmlElement linearElement = getOptionalChild(it6, "Linear");
        InlineLinear linear;
        if (linearElement != null) {
          // parseWrapperLinear supplies the tracking events and video clicks. The inline-only
          // fields are read separately below and merged into one InlineLinear.
          WrapperLinear parsedLinear = parseWrapperLinear(linearElement);
          // Duration is required, and its text must fit TIME_PATTERN. For example, "00:00:30.500"
          // becomes 30.5 seconds.
          double duration = parseTime(getChild(linearElement, "Duration").text);

          // MediaFiles is required on an inline Linear, although it may hold zero MediaFile
          // children.
          ArrayList<XmlElement> mediaFile = getChildren(getChild(linearElement, "MediaFiles"), "MediaFile");
          List mediaFiles = new ArrayList<>(m_2.g0(mediaFile, 10));
          for (XmlElement it7 : mediaFile) {
            String url = it7.text;
            // delivery is mandatory, and its value must be found among DeliveryType.ENTRIES.
            // Otherwise the IllegalStateException below lists the allowed values.
            String deliveryType = getRequiredAttribute(it7, "delivery");

            DeliveryType deliveryType2 = null;
            Iterator deliveryTypes = DeliveryType.ENTRIES.iterator();
            while (deliveryTypes.hasNext()) {
              DeliveryType candidate = (DeliveryType) deliveryTypes.next();
              if (c1.k(candidate.value, deliveryType)) {
                deliveryType2 = candidate;
                break;
              }
            }
            if (deliveryType2 == null) {
              throw new IllegalStateException("Unknown deliveryType `" + deliveryType + "`. Expected one of: `"
                  + ko.p_2.z0(DeliveryType.ENTRIES, null, null, null, type -> ((DeliveryType) type).value, 31) + "`.");
            }

            String type2 = getRequiredAttribute(it7, "type");
            // width and height are required integers, and a missing, duplicated or non-numeric
            // value aborts the whole Ad.
            int width = Integer.parseInt(getRequiredAttribute(it7, "width"));
            int height = Integer.parseInt(getRequiredAttribute(it7, "height"));

            String bitrate = getAttribute(it7, "bitrate");
            Integer integer = bitrate != null ? Integer.parseInt(bitrate) : null;

            String minBitrate = getAttribute(it7, "minBitrate");
            Integer minBitrate2 = minBitrate != null ? Integer.parseInt(minBitrate) : null;

            String maxBitrate = getAttribute(it7, "maxBitrate");
            Integer maxBitrate2 = maxBitrate != null ? Integer.parseInt(maxBitrate) : null;

            String scalable = getAttribute(it7, "scalable");
            // scalable and maintainAspectRatio use parseVastBoolean, so they share its treatment
            // of "0" and other values.
            Boolean boolean2 = scalable != null ? parseVastBoolean(scalable) : null;

            String maintainAspectRatio = getAttribute(it7, "maintainAspectRatio");
            Boolean boolean3 = maintainAspectRatio != null ? parseVastBoolean(maintainAspectRatio) : null;

            String mediaType = getAttribute(it7, "mediaType");
            String codec = getAttribute(it7, "codec");

            String fileSize = getAttribute(it7, "fileSize");
            // fileSize is parsed as a Long, so sizes beyond the int range still fit.
            Long long2 = fileSize != null ? Long.parseLong(fileSize) : null;

            mediaFiles.add(new MediaFile(url, deliveryType2, type2, width, height, integer, minBitrate2, maxBitrate2, boolean2, boolean3, mediaType, codec, long2, getAttribute(it7, "apiFramework")));
          }

          // ClosedCaptionFiles is looked up inside MediaFiles, not directly under Linear, and at
          // most one such block is allowed.
          XmlElement closedCaptionFilesElement = getOptionalChild(getChild(linearElement, "MediaFiles"), "ClosedCaptionFiles");
          List closedCaptionFiles;
          if (closedCaptionFilesElement != null) {
            ArrayList<XmlElement> closedCaptionFile = getChildren(closedCaptionFilesElement, "ClosedCaptionFile");
            List captionFiles = new ArrayList<>(m_2.g0(closedCaptionFile, 10));
            for (XmlElement it8 : closedCaptionFile) {
              String captionUrl = it8.text;
              String type3 = getAttribute(it8, "type");
              String language = getAttribute(it8, "language");

              // A caption entry keeps its URL text even when type and language are both absent.
              captionFiles.add(new ClosedCaptionFile(captionUrl, type3, language));
            }
            closedCaptionFiles = captionFiles;
          } else {
            closedCaptionFiles = ko.r_2.x;
          }

          // skipoffset is optional. When it is present it goes through parseTime, so any value
          // parseTime rejects stops parsing with an IllegalStateException.
          String skipoffset = getAttribute(linearElement, "skipoffset");
          Double skipoffset2 = skipoffset != null ? parseTime(skipoffset) : null;

          linear = new InlineLinear(duration, mediaFiles, closedCaptionFiles, parsedLinear.trackingEvents, skipoffset2, parsedLinear.videoClicks);
        } else {
          linear = null;
        }

        // These read back the five values packed by parseCreativeAttributes: creative id, ad id,
        // sequence, universal ad ids and companions.
        String creativeId = (String) attributes.owner;
        String adId = (String) attributes.source;
        Integer creativeSequence = (Integer) attributes.extra;
        List universalAdIds = (List) attributes.sink;
        List companionAds = (List) attributes.handler;
        inlineCreatives.add(new InlineCreative(creativeId, adId, creativeSequence, linear, universalAdIds, companionAds));
      }

      // AdTitle is required exactly once for InLine, while Description, AdServingId, Advertiser
      // and Expires are each optional but unique.
      String title = getChild(inLine2, "AdTitle").text;

      XmlElement descriptionElement = getOptionalChild(inLine2, "Description");
      String description = descriptionElement != null ? descriptionElement.text : null;

      XmlElement adServingIdElement = getOptionalChild(inLine2, "AdServingId");
      String adServingId = adServingIdElement != null ? adServingIdElement.text : null;

      XmlElement advertiserElement = getOptionalChild(inLine2, "Advertiser");
      Advertiser advertiser;
      if (advertiserElement != null) {
        String id2 = getAttribute(advertiserElement, "id");

        advertiser = new Advertiser(id2, advertiserElement.text);
      } else {
        advertiser = null;
      }

      XmlElement expiresElement = getOptionalChild(inLine2, "Expires");
      String expiresText;
      Integer expires;
      // The value is parsed only when the element exists and its text is non-null. Non-numeric
      // text makes Integer.parseInt throw.
      if (expiresElement != null && (expiresText = expiresElement.text) != null) {
        expires = Integer.parseInt(expiresText);
      } else {
        expires = null;
      }

      // The same shared values read above, such as adSystem2, impressions2 and verifications, feed
      // both this constructor and the Wrapper one.
      ad = new InLine(id, conditionalAd2, sequence2, adSystem2, errors2, pricing, impressions2, inlineCreatives, title, description, adType2, viewableImpression, verifications, adServingId, advertiser, expires, adParameters2);
    } else {

      // The Wrapper is looked up again from the Ad element. It is the same element the inLine
      // variable already holds in this branch.
      XmlElement wrapper = getChild(element, "Wrapper");

      XmlElement creatives = getOptionalChild(wrapper, "Creatives");
      List wrapperCreatives;
      if (creatives != null) {
        ArrayList<XmlElement> creative2 = getChildren(creatives, "Creative");
        List wrapperCreatives2 = new ArrayList<>(m_2.g0(creative2, 10));
        for (XmlElement it11 : creative2) {
          CreativeAttributes attributes2 = parseCreativeAttributes(it11);

          XmlElement linearElement = getOptionalChild(it11, "Linear");
          // Wrapper creatives carry only tracking and clicks. They have no duration, media files
          // or skip offset.
          WrapperLinear wrapperLinear = linearElement != null ? parseWrapperLinear(linearElement) : null;

          wrapperCreatives2.add(new WrapperCreative((String) attributes2.owner, (String) attributes2.source, (Integer) attributes2.extra, wrapperLinear, (List) attributes2.sink, (List) attributes2.handler));
        }
        wrapperCreatives = wrapperCreatives2;
      } else {
        wrapperCreatives = ko.r_2.x;
      }

      // VASTAdTagURI is required exactly once on a Wrapper.
      String text4 = getChild(wrapper, "VASTAdTagURI").text;

      String followAdditionalWrappers = getAttribute(wrapper, "followAdditionalWrappers");
      // The defaults differ per flag. followAdditionalWrappers defaults to true, allowMultipleAds
      // to false, and fallbackOnNoAd stays null so that its absence can be told apart.
      boolean parseVastBoolean = followAdditionalWrappers != null ? parseVastBoolean(followAdditionalWrappers) : true;

      String allowMultipleAds = getAttribute(wrapper, "allowMultipleAds");
      boolean parseVastBoolean2 = allowMultipleAds != null ? parseVastBoolean(allowMultipleAds) : false;

      String fallbackOnNoAd = getAttribute(wrapper, "fallbackOnNoAd");
      Boolean booleanarg2 = fallbackOnNoAd != null ? parseVastBoolean(fallbackOnNoAd) : null;

      ad = new Wrapper(id, conditionalAd2, sequence2, adSystem2, impressions2, errors2, pricing, wrapperCreatives, text4, parseVastBoolean, parseVastBoolean2, booleanarg2, adType2, viewableImpression, verifications, adParameters2);
    }
    return ad;
  }

  /**
   * Builds the part of a Linear shared by wrappers and inline ads: its tracking events, and its
   * video clicks, which are null when there is no VideoClicks element. parseAd calls it for both
   * kinds of Linear.
   */
  public static final WrapperLinear parseWrapperLinear(XmlElement element)
  {
    XmlElement trackingEvents = getOptionalChild(element, "TrackingEvents");
    List trackingEvents2;
    if (trackingEvents != null)
    {
      ArrayList<XmlElement> trackings = getChildren(trackingEvents, "Tracking");
      List parsedEvents = new ArrayList<>();
      // Tracking elements whose event is not a known TrackingEventTrigger make parseTrackingEvent
      // return null. They are skipped, so the result can be shorter than the element list.
      for (XmlElement trackingEvent : trackings) {
        TrackingEvent trackingEvent2 = parseTrackingEvent(trackingEvent);
        if (trackingEvent2 != null) {
          parsedEvents.add(trackingEvent2);
        }
      }
      trackingEvents2 = parsedEvents;
    }
    else {
      // Without TrackingEvents the list is ko.r_2.x rather than null, so WrapperLinear never
      // receives a null list from this method.
      trackingEvents2 = ko.r_2.x;
    }

    XmlElement videoClicks = getOptionalChild(element, "VideoClicks");
    ClickThrough clickThrough = null;
    VideoClicks videoClicks2 = null;
    if (videoClicks != null)
    {
      // At most one ClickThrough is allowed, and it may be absent, leaving clickThrough null
      // inside VideoClicks.
      XmlElement clickThrough2 = getOptionalChild(videoClicks, "ClickThrough");
      if (clickThrough2 != null) {
        clickThrough = new ClickThrough(getAttribute(clickThrough2, "id"), clickThrough2.text);
      }

      // ClickTracking and CustomClick may repeat, and each keeps its optional id and its text.
      ArrayList<XmlElement> clickTracking = getChildren(videoClicks, "ClickTracking");
      List clickTracking2 = new ArrayList<>(m_2.g0(clickTracking, 10));
      for (XmlElement clickThrough3 : clickTracking) {
        clickTracking2.add(new ClickTracking(getAttribute(clickThrough3, "id"), clickThrough3.text));
      }

      ArrayList<XmlElement> customClick = getChildren(videoClicks, "CustomClick");
      List customClicks = new ArrayList<>(m_2.g0(customClick, 10));
      for (XmlElement customClickElement : customClick) {
        customClicks.add(new CustomClick(getAttribute(customClickElement, "id"), customClickElement.text));
      }

      videoClicks2 = new VideoClicks(clickThrough, clickTracking2, customClicks);
    }
    return new WrapperLinear(trackingEvents2, videoClicks2);
  }

  // Returns the value of the only attribute with the given name; fails if there is none or more than one.
  public static final String getRequiredAttribute(XmlElement element, String name)
  {
    Object single;
    try
    {
      // The loop keeps scanning after the first match so that a second attribute with the same
      // name is caught rather than silently ignored.
      Iterator attributes = element.attributes.iterator();
      Object match = null;
      boolean foundItem = false;
      while (attributes.hasNext()) {
        Object attribute = attributes.next();
        if (c1.k(((XmlAttribute) attribute).name, name)) {
          if (foundItem) {
            throw new IllegalArgumentException("Collection contains more than one matching element.");
          }
          foundItem = true;
          match = attribute;
        }
      }
      if (!foundItem) {
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }

      single = ((XmlAttribute) match).value;
    }
    catch (Throwable e)
    {
      // Both the duplicate and the no-match exceptions thrown above are caught here, so neither
      // escapes with its generic message. The value is then handed to jo.i_2.a, which decides
      // between returning it and the descriptive error below.
      single = c1.D(e);
    }

    if (jo.i_2.a(single) == null) {
      return (String) single;
    }
    // The error lists every attribute name on the element. For example, asking for "height" on an
    // element with only type and width yields "... but found [type, width] on ...".
    List attributeNames = new ArrayList<>(m_2.g0(element.attributes, 10));
    for (Object attribute : element.attributes) {
      attributeNames.add(((XmlAttribute) attribute).name);
    }
    throw new IllegalStateException("Expected single attribute \"" + name + "\" but found " + attributeNames + " on " + element + '.');
  }

  // Parses HH:MM:SS with optional .mmm into seconds.
  public static final double parseTime(String time)
  {
    // A null result means the text did not fit TIME_PATTERN, and the error quotes the rejected
    // text.
    dp.e_2 match = (dp.e_2) TIME_PATTERN.a(time, 0);
    if (match == null) {
      throw new IllegalStateException("Expected time value in format HH:MM:SS.mmm but got ".concat(time));
    }

    String hours = (String) ((c0_2) match.a()).get(1);
    String minutes = (String) ((c0_2) match.a()).get(2);
    String seconds = (String) ((c0_2) match.a()).get(3);
    String millis = (String) ((c0_2) match.a()).get(4);

    // For example, "01:02:03.250" gives 3600 from hours, 3720 after adding minutes, 3723 after
    // seconds, and 3723.25 once the 250 ms fraction is added.
    int hoursInSeconds = Integer.parseInt(hours) * 60 * 60;
    int minutesInSeconds = Integer.parseInt(minutes) * 60 + hoursInSeconds;
    double totalSeconds = Integer.parseInt(seconds) + minutesInSeconds;
    Integer millis2 = dp.k_2.V0(millis);
    // Group 4 holds exactly three digits, so dividing by 1000.0 turns it into a fraction of a
    // second. When dp.k_2.V0 returns null, the fraction adds 0.
    return (millis2 != null ? millis2.intValue() : 0) / 1000.0 + totalSeconds;
  }

  /**
   * Returns the value of the first attribute with this name, or null when there is none. Unlike
   * getRequiredAttribute, it never checks for duplicates.
   */
  public static final String getAttribute(XmlElement element, String name)
  {
    Iterator attributes = element.attributes.iterator();
    while (attributes.hasNext())
    {
      XmlAttribute attribute = (XmlAttribute) attributes.next();
      if (c1.k(attribute.name, name))
      {
        return attribute.value;
      }
    }
    return null;
  }

  /**
   * Used where an element may appear zero times or once. Every caller treats a null return as
   * absence, and the IllegalStateException marks the case jo.i_2.a flags.
   */
  public static final XmlElement getOptionalChild(XmlElement element, String name)
  {
    Object xmlElement;
    try {
      xmlElement = ko.p_2.J0(getChildren(element, name));
    } catch (Throwable e) {
      xmlElement = c1.D(e);
    }

    if (jo.i_2.a(xmlElement) != null)
      throw new IllegalStateException("Expected single or none child \"" + name + "\" but found " + getChildren(element, name).size() + " on " + element);
    return (XmlElement) xmlElement;
  }

  /**
   * Looks only at direct children, keeps document order and builds a new list on each call. A name
   * with no matches yields an empty list, never null.
   */
  public static final ArrayList<XmlElement> getChildren(XmlElement element, String name)
  {
    ArrayList<XmlElement> children = new ArrayList<>();
    for (Object child : element.children)
      if (c1.k(((XmlElement) child).name, name)) children.add((XmlElement) child);
    return children;
  }

  /**
   * Used where an element must appear exactly once. The error reports the actual count, recomputed
   * through getChildren, so a missing child shows 0.
   */
  public static final XmlElement getChild(XmlElement element, String name)
  {
    Object xmlElement;
    try {
      xmlElement = ko.p_2.I0(getChildren(element, name));
    } catch (Throwable e) {
      xmlElement = c1.D(e);
    }

    if (jo.i_2.a(xmlElement) != null)
      throw new IllegalStateException("Expected single child \"" + name + "\" but found " + getChildren(element, name).size() + " on " + element);
    return (XmlElement) xmlElement;
  }

  // Accepts "true"/"false"; any other value counts as true unless it is "0".
  public static final boolean parseVastBoolean(String value) {
    Boolean strictValue = dp.m_2.G1(value);
    // The fallback runs only when dp.m_2.G1 returns null, and only the exact text "0" is then
    // false.
    return (strictValue != null) ? strictValue.booleanValue() :
      (!c1.k(value, "0"));
  }

  /**
   * Reads the creative fields shared by InLine and Wrapper creatives and packs them into one
   * CreativeAttributes, so both branches parse companions and ids identically.
   */
  public static final CreativeAttributes parseCreativeAttributes(XmlElement element)
  {
    String elementAttribute = getAttribute(element, "id");

    // Three spellings of the ad id attribute are tried in a fixed order: adId, then AdID, then
    // adID. The first one found wins even if the others are present.
    String attribute = getAttribute(element, "adId");
    if (attribute == null) {
      attribute = getAttribute(element, "AdID");
      if (attribute == null)
        attribute = getAttribute(element, "adID");
    }
    String adIdAttribute = attribute;

    String elementAttribute2 = getAttribute(element, "sequence");
    // sequence is optional. Non-integer text makes Integer.parseInt throw.
    Integer elementSequence = elementAttribute2 != null ? Integer.parseInt(elementAttribute2) : null;

    ArrayList<XmlElement> universalAdIdElements = getChildren(element, "UniversalAdId");
    List universalAdIds = new ArrayList<>(m_2.g0(universalAdIdElements, 10));
    for (XmlElement universalAdIdXml : universalAdIdElements) {
      String idValue;
      // idRegistry is mandatory. The value comes from the idValue attribute when it is present and
      // falls back to the element text otherwise.
      universalAdIds.add(new UniversalAdId(getRequiredAttribute(universalAdIdXml, "idRegistry"),
        (idValue = getAttribute(universalAdIdXml, "idValue")) != null ? idValue :
        universalAdIdXml.text));
    }

    // CompanionAds is optional and unique, and its absence yields ko.r_2.x as the companion list.
    XmlElement companionAds = getOptionalChild(element, "CompanionAds");
    List companionAdsElements;
    if (companionAds != null) {
      ArrayList<XmlElement> list3 = getChildren(companionAds, "Companion");
      List companions = new ArrayList<>(m_2.g0(list3, 10));
      for (XmlElement xml : list3) {
        XmlElement trackingEventsElement = getOptionalChild(xml, "TrackingEvents");
        List trackingEvents;
        if (trackingEventsElement != null) {
          ArrayList<XmlElement> trackings = getChildren(trackingEventsElement, "Tracking");
          List parsedEvents = new ArrayList<>();
          for (XmlElement tracking : trackings) {
            // As in parseWrapperLinear, companion tracking entries with an unknown event are
            // dropped rather than kept as raw strings.
            TrackingEvent trackingEvent = parseTrackingEvent(tracking);
            if (trackingEvent != null) {
              parsedEvents.add(trackingEvent);
            }
          }
          trackingEvents = parsedEvents;
        } else {
          trackingEvents = ko.r_2.x;
        }

        ArrayList<XmlElement> staticResourceElements = getChildren(xml, "StaticResource");
        List staticResources = new ArrayList<>(m_2.g0(staticResourceElements, 10));
        for (XmlElement staticResource : staticResourceElements) {
          // Every StaticResource must carry exactly one creativeType attribute.
          staticResources.add(new StaticResource(getRequiredAttribute(staticResource, "creativeType"), staticResource.text));
        }

        // At most one CompanionClickThrough per Companion is allowed, and its id is optional.
        XmlElement clickThroughElement = getOptionalChild(xml, "CompanionClickThrough");
        CompanionAdClickTrough clickThrough;
        if (clickThroughElement != null) {
          String clickThroughId = getAttribute(clickThroughElement, "id");
          clickThrough = new CompanionAdClickTrough(clickThroughElement.text, clickThroughId);
        } else {
          clickThrough = null;
        }

        // width and height are required on every Companion, while the asset, expanded and pxratio
        // sizes are optional integers.
        int width = Integer.parseInt(getRequiredAttribute(xml, "width"));
        int height = Integer.parseInt(getRequiredAttribute(xml, "height"));
        String companionId = getAttribute(xml, "id");
        String assetHeight = getAttribute(xml, "assetHeight");
        Integer assetHeight2 = assetHeight != null ? Integer.parseInt(assetHeight) : null;
        String assetWidth = getAttribute(xml, "assetWidth");
        Integer assetWidth2 = assetWidth != null ? Integer.parseInt(assetWidth) : null;
        String expandedWidth = getAttribute(xml, "expandedWidth");
        Integer expandedWidth2 = expandedWidth != null ? Integer.parseInt(expandedWidth) : null;
        String expandedHeight = getAttribute(xml, "expandedHeight");
        Integer expandedHeight2 = expandedHeight != null ? Integer.parseInt(expandedHeight) : null;
        String apiFramework = getAttribute(xml, "apiFramework");
        // The attribute is looked up with the exact spelling adSlotID.
        String adSlotId = getAttribute(xml, "adSlotID");
        String pxratio = getAttribute(xml, "pxratio");
        Integer pxratio2 = pxratio != null ? Integer.parseInt(pxratio) : null;
        // The constructor takes assetWidth before assetHeight, which is the reverse of the order
        // they are read in above.
        companions.add(new CompanionAd(width, height, companionId, assetWidth2, assetHeight2, expandedWidth2, expandedHeight2, apiFramework, adSlotId,
            pxratio2, trackingEvents, staticResources, clickThrough));
      }
      companionAdsElements = companions;
    } else {
      companionAdsElements = ko.r_2.x;
    }

    return new CreativeAttributes(elementAttribute, adIdAttribute, elementSequence, universalAdIds, companionAdsElements);
  }

  /**
   * Returns null when the event attribute is not among TrackingEventTrigger.ENTRIES. The required
   * event attribute is re-read on each pass, so a missing or duplicated event throws on the first
   * candidate checked.
   */
  public static final TrackingEvent parseTrackingEvent(XmlElement element) {
    Iterator triggers = TrackingEventTrigger.ENTRIES.iterator();
    TrackingEventTrigger event = null;
    while (triggers.hasNext())
    {
      TrackingEventTrigger candidate = (TrackingEventTrigger) triggers.next();
      if (c1.k(candidate.value, getRequiredAttribute(element, "event")))
      {
        event = candidate;
        break;
      }
    }

    // offset is kept as the raw attribute string or null, and it is not converted with parseTime.
    return (event != null) ?
      new TrackingEvent(event, element.text,
      getAttribute(element, "offset")) :
      null;
  }
}
