/*
 * Keeps one Config in memory and, when none is held, builds it from JSON stored under the current
 * spot id, caching the parsed result so later calls skip storage.
 */
package app.cache2;

import landaZo.core.domain.model.config.Config;

import storage.SharedPreferencesProvider;
import landazo.core.preferences.SharedPreferencesManager;

public final class ConfigLoader {
    public Config config;
    public final SharedPreferencesProvider store;

    public ConfigLoader(SharedPreferencesProvider store) {
        this.store = store;
    }

    /** The config held in memory (ConfigRepository sets it after a fetch). */
    public final Config getCachedConfig() {
        return this.config;
    }

    public final void setCachedConfig(Config config) {
        this.config = config;
    }

    public final Config getConfig() {
        Config data = this.config;
        if (data != null) {
            return data;
        }
        SharedPreferencesProvider s = this.store;
        // The cast assumes the provider is a SharedPreferencesManager; any other implementation
        // fails here with a ClassCastException.
        SharedPreferencesManager sharedPreferencesManager = (SharedPreferencesManager) s;
        String json = (String) sharedPreferencesManager.getConfigMap().get(((SharedPreferencesManager) s).getSpotId());
        // With no JSON stored for this spot id nothing is cached, so every later call repeats the
        // lookup until a config is stored or setCachedConfig is called.
        if (json != null) {
            Config result = Config.Companion.fromJson(json);
            this.config = result;
            return result;
        }
        return null;
    }
}
