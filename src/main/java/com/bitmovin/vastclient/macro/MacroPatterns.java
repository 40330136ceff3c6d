/*
 * Holds the regular expression that finds macro placeholders in URLs.
 */
package com.bitmovin.vastclient.macro;

import textsupport.TextPattern;

public abstract class MacroPatterns {
    /**
     * Captures the name between "[" or "%5B" and "]" or "%5D"; the lazy group stops at the first
     * closer, so "[A][B]" gives A and B.
     */
    public static final TextPattern MACRO_PATTERN = new TextPattern("(?:\\[|%5B)(.+?)(?:]|%5D)");
}
