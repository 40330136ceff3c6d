package app.settings;

/** Holds a settings value; {@link #key} is the key it is stored under. */
public final class SettingsHolder {

    public static final SettingsKey key = new SettingsKey();

    public volatile Object value;
}
