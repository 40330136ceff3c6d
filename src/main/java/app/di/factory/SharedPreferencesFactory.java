package app.di.factory;

import landazo.core.preferences.SharedPreferencesManager;

/** Hands out the SDK's one preferences store for the context of a ContextModule. */
public final class SharedPreferencesFactory {
    private SharedPreferencesFactory() {
    }

    public static SharedPreferencesManager create(ContextModule module) {
        return SharedPreferencesManager.Companion.init(module.context);
    }
}
