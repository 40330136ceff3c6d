/*
 * Provides the shared SettingsHolder instance and a DEFAULT_SETTINGS value built at class load
 * from ConfigConstants.SECURE_RANDOM.
 */
package app.settings2;

import com.google.android.gms.internal.measurement.p4_2;

import app.events2.ConfigConstants;

import jo.k_2;

public final class SettingsHolder implements SettingsProvider {

    public static final SettingsHolder INSTANCE2 = new SettingsHolder();
    public static final k_2 DEFAULT_SETTINGS = p4_2.v(ConfigConstants.SECURE_RANDOM);
}
