// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlPullParserUtil {
    private XmlPullParserUtil() {}
    private static String strip(String name) { int i = name.indexOf(':'); return i == -1 ? name : name.substring(i + 1); }
    /** The value of the attribute "default_KID" in any namespace. */
    public static String b(XmlPullParser p) {
        for (int i = 0; i < p.getAttributeCount(); i++) if (strip(p.getAttributeName(i)).equals("default_KID")) return p.getAttributeValue(i);
        return null;
    }
    /** isEndTag with the given name. */
    public static boolean c(XmlPullParser p, String name) throws XmlPullParserException { return p.getEventType() == XmlPullParser.END_TAG && p.getName().equals(name); }
    /** isStartTag */
    public static boolean d(XmlPullParser p) throws XmlPullParserException { return p.getEventType() == XmlPullParser.START_TAG; }
    /** isStartTag with the given name. */
    public static boolean e(XmlPullParser p, String name) throws XmlPullParserException { return d(p) && p.getName().equals(name); }
    public static boolean f(XmlPullParser p, String name) throws XmlPullParserException { return d(p) && strip(p.getName()).equals(name); }
}
