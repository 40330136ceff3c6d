// Stand-in for the IMA SDK internals: a timed-metadata message's data under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public final class y_2 {
    public final String text;

    private y_2(String text) { this.text = text; }

    public static y_2 create(String text) { return new y_2(text); }
}
