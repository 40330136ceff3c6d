// Stand-in for React Native's ReactMarker (react-android is not served): the markers logged, kept in order.
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReactMarker {
    public static final List<String> logged = new CopyOnWriteArrayList<>();

    private ReactMarker() {
    }

    public static void logMarker(ReactMarkerConstants marker, int instanceKey) {
        logged.add(marker + " " + instanceKey);
    }

    public static void logMarker(ReactMarkerConstants marker, String tag) {
        logged.add(marker + " " + tag);
    }
}
