// Stand-in for the recommendation widget plugin's React Native module (com.velronix.TaboolaModule; not served):
// l hands a value to one of the plugin's units (a_2), which keeps it.
package com.velronix;

public final class TaboolaModule {
    private TaboolaModule() {
    }

    public static void l(a_2 unit, double value) {
        unit.value = value;
    }
}
