package app.settings;

/** The key a {@link SettingsHolder}'s value is stored under. */
public final class SettingsKey {
}
