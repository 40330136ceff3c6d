// Stand-in for React Native Maps' MapView (not served): a plain view, no map.
package com.rnmaps.maps;

public class MapView extends android.widget.FrameLayout {
    public MapView(android.content.Context context) {
        super(context);
    }
}
