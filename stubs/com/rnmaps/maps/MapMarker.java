// Stand-in for React Native Maps' marker (not served): whether it is animating (A0); o moves it one step (its step count).
package com.rnmaps.maps;

public class MapMarker {
    public boolean A0;
    public int steps;

    public void o() {
        steps++;
    }
}
