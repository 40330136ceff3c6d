/*
 * Exposes the shared SettingsHolder instance as a constant on the interface.
 */
package app.settings2;

public interface SettingsProvider {

    SettingsHolder INSTANCE = SettingsHolder.INSTANCE2;
}
