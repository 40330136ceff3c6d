// Stand-in for the IMA SDK internals: the callbacks holder whose y field is the measurement host under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class c {
    /** Firebase Messaging's log of an opened notification under this name (no analytics here: nothing). */
    public static void a(android.content.Intent intent) {
    }

    public Object y;
}
