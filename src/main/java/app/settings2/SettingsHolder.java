package app.settings2;

import com.google.android.gms.internal.measurement.p4_2;

import app.events2.ConfigConstants;

import lazyinit.LazyValue;

public final class SettingsHolder implements SettingsProvider {

    /**
     * Single shared instance, also reachable as SettingsProvider.INSTANCE.
     */
    public static final SettingsHolder INSTANCE2 = new SettingsHolder();
    public static final LazyValue DEFAULT_SETTINGS = p4_2.v(ConfigConstants.SECURE_RANDOM);
}
