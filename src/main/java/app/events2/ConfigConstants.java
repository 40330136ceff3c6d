package app.events2;

import java.security.SecureRandom;

import kotlin.jvm.functions.Function0;

/**
 * Shared initialisers: SECURE_RANDOM makes the random source that SettingsHolder.DEFAULT_SETTINGS holds lazily.
 */
public final class ConfigConstants {
    public static final Function0<SecureRandom> SECURE_RANDOM = SecureRandom::new;

    private ConfigConstants() {
    }
}
