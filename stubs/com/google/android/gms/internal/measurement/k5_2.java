// Stand-in for Play services measurement internals: the TCF preference listener (an IABTCF_ key changed: run the event manager's TCF task) under the renamed name the code calls (not served).
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import app.config.EventManager;

public class k5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final EventManager eventManager;

    public k5_2(EventManager eventManager, int kind) {
        this.eventManager = eventManager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            eventManager.tcfTask.run();
        }
    }
}
