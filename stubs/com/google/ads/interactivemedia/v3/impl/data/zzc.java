// Stand-in for the IMA SDK internals: an ad of an ads response (the SDK's Ad) under the name the code calls (not served): only the members the
// code calls, as values read from the VAST answer by the ads manager stand-in (absent texts are empty, as the SDK gives them).
package com.google.ads.interactivemedia.v3.impl.data;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class zzc {
    public final String adId;
    public final String title;
    public final String adSystem;
    public final double duration;
    public final double skipTimeOffset;
    public final int width;
    public final int height;
    public final String contentType;
    public final int bitrate;
    /** Read by the player through reflection under this name. */
    private final String clickThroughUrl;
    public final String[] adWrapperSystems = new String[0];
    public final String[] adWrapperCreativeIds = new String[0];
    /** The UI elements the ad shows (xa.l values). */
    public final Set<Object> uiElements = new LinkedHashSet<>();
    public boolean uiDisablingAllowed = true;

    public zzc(String adId, String title, String adSystem, double duration, double skipTimeOffset, int width, int height,
               String contentType, int bitrate, String clickThroughUrl) {
        this.adId = adId;
        this.title = title;
        this.adSystem = adSystem == null ? "" : adSystem;
        this.duration = duration;
        this.skipTimeOffset = skipTimeOffset;
        this.width = width;
        this.height = height;
        this.contentType = contentType;
        this.bitrate = bitrate;
        this.clickThroughUrl = clickThroughUrl;
    }

    /** Ad id. */
    public String a() { return adId; }
    /** Wrapper ad ids. */
    public String[] d() { return new String[0]; }
    /** Advertiser name. */
    public String f() { return ""; }
    /** Content type (mime type). */
    public String g() { return contentType; }
    /** Creative ad id / media file id. */
    public String h() { return null; }
    /** API framework. */
    public String i() { return null; }
    /** Deal id. */
    public String j() { return null; }
    /** Description. */
    public String k() { return null; }
    /** Duration in seconds. */
    public double l() { return duration; }
    /** Height (overlay). */
    public int m() { return height; }
    /** Skip time offset in seconds, -1 when not skippable. */
    public double n() { return skipTimeOffset; }
    /** Survey URL. */
    public String o() { return ""; }
    /** Title. */
    public String p() { return title; }
    /** Trafficking parameters. */
    public String q() { return null; }
    /** UI elements shown. */
    public Set<Object> r() { return Collections.unmodifiableSet(uiElements); }
    /** Universal ad id value. */
    public String s() { return ""; }
    /** Universal ad id registry. */
    public String t() { return ""; }
    /** VAST media bitrate. */
    public int u() { return bitrate; }
    /** VAST media height. */
    public int v() { return height; }
    /** VAST media width. */
    public int w() { return width; }
    /** Width (overlay). */
    public int x() { return width; }
    /** Linear. */
    public boolean y() { return true; }
    /** Whether its UI can be disabled. */
    public boolean z() { return uiDisablingAllowed; }
}
