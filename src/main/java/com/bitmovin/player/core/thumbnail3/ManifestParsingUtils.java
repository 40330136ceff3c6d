/*
 * Helpers for reading manifest attributes. They fetch and trim a required value from an attribute
 * map, strip a "key:" prefix, and turn a string of numbers joined by "x" into a Resolution.
 */
package com.bitmovin.player.core.thumbnail3;

import ag.c1;

import com.bitmovin.player.core.sources.Resolution;

import dp.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ko.p_2;
import ko.r_2;

public abstract class ManifestParsingUtils {
    public static final String getAttribute(Map map, String str, MissingAttributeException missingAttributeException) {
        // A key that is absent and a key mapped to null both end with the caller's exception being
        // thrown; a present value comes back with surrounding whitespace removed.
        String str2 = (String) map.get(str);
        if (str2 != null) {
            return kotlin.text.StringsKt.trim((CharSequence) str2).toString();
        }
        throw missingAttributeException;
    }

    public static final List splitResolutionParts(String str) {
        return m_2.x1(str, new String[]{"x"}, 0, 6);
    }

    public static final String trimValue(String str) {
        c1.u(str, "<this>");
        // Keeps what follows the first ':', or the whole string when there is no ':', then trims:
        // "RESOLUTION: 320x180" gives "320x180".
        return kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringAfter(str, ":", str)).toString();
    }

    public static final Resolution parseResolution(String str) {
        Iterable iterableSplitResolutionParts = splitResolutionParts(str);
        ArrayList arrayList = new ArrayList<>(ko.m_2.g0(iterableSplitResolutionParts, 10));
        for (String part : (Iterable<String>) iterableSplitResolutionParts) {
            // parseInt rejects empty, spaced or non-numeric parts with NumberFormatException, so
            // only digits may sit between separators.
            arrayList.add(Integer.valueOf(Integer.parseInt(part)));
        }
        // Pair every value with the value that follows it
        Iterator iterator = arrayList.iterator();
        Iterable pairs;
        if (!iterator.hasNext()) {
            pairs = r_2.x;
        } else {
            ArrayList pairList = new ArrayList<>();
            Object previous = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                pairList.add(new kotlin.Pair(previous, next));
                previous = next;
            }
            pairs = pairList;
        }
        // Parts 1280 and 720 give one pair and so one Resolution(1280, 720); a single part gives
        // no pairs and an empty list.
        ArrayList arrayList2 = new ArrayList<>(ko.m_2.g0(pairs, 10));
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) pairs) {
            arrayList2.add(new Resolution(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue()));
        }
        return (Resolution) p_2.I0(arrayList2);
    }
}
