// Stand-in for the Airship SDK's entry class (Airship is not served): whether it has taken off (w) or is taking off (x).
package com.urbanairship;

public final class UAirship {
    public static volatile boolean w;
    public static volatile boolean x;

    private UAirship() {
    }
}
