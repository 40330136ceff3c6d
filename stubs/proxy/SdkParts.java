// Stand-in for parts of the Airship SDK (Airship is not served): analytics, locale, in-app messaging and
// the preference center (display opens its screen), kept in memory.
package proxy;

import com.urbanairship.PreferenceDataStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import json.JsonValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class SdkParts {
    private SdkParts() {
    }

    public static final class Analytics {
        public final List<String> screens = new ArrayList<>();
        /** The associated identifiers' lock, store and events; enabled is the SDK's analytics switch. */
        public final Object lock = new Object();
        public final java.util.Map<String, Object> dataStore = new java.util.HashMap<>();
        public final List<Object> events = new ArrayList<>();
        public boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public app.named.AssociatedIdentifiers currentIdentifiers() {
            Object stored = dataStore.get("com.urbanairship.analytics.ASSOCIATED_IDENTIFIERS");
            return stored instanceof app.named.AssociatedIdentifiers ? (app.named.AssociatedIdentifiers) stored
                    : new app.named.AssociatedIdentifiers(java.util.Collections.emptyMap());
        }

        public void addEvent(Object event) {
            events.add(event);
        }

        /**
         * Only appends the name to screens; Airship's Analytics.trackScreen instead ends the
         * previous screen and records a screen-tracking event for it.
         */
        public synchronized void trackScreen(String screen) {
            screens.add(screen);
        }
    }

    public static final class LocaleManager {
        private Locale override;

        public synchronized void setLocaleOverride(Locale locale) {
            override = locale;
        }

        public synchronized Locale getCurrentLocale() {
            return override != null ? override : Locale.getDefault();
        }
    }

    public static final class InAppManager {
        public final PreferenceDataStore dataStore;
        public final RuntimeConfig runtimeConfig = new RuntimeConfig();
        public final DisplayCoordinator displayCoordinator;

        public InAppManager(PreferenceDataStore dataStore) {
            this.dataStore = dataStore;
            displayCoordinator = new DisplayCoordinator(dataStore);
        }
    }

    public static final class RuntimeConfig {
        public final ConfigOptions configOptions = new ConfigOptions();
    }

    public static final class ConfigOptions {
        public boolean pauseByDefault;
    }

    public static final class DisplayCoordinator {
        public final DisplaySettings settings;

        DisplayCoordinator(PreferenceDataStore dataStore) {
            settings = new DisplaySettings(dataStore);
        }
    }

    public static final class DisplaySettings {
        public final PreferenceDataStore dataStore;

        DisplaySettings(PreferenceDataStore dataStore) {
            this.dataStore = dataStore;
        }
    }

    public static final class PreferenceCenter {
        public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        public final Map<String, JsonValue> configs = new LinkedHashMap<>();
        public String displayed;

        public synchronized void display(String preferenceCenterId) {
            displayed = preferenceCenterId;
            android.content.Context context = com.urbanairship.UAirship.getApplicationContext();
            if (context != null) {
                context.startActivity(new android.content.Intent(context, com.urbanairship.preferencecenter.ui.PreferenceCenterActivity.class)
                        .putExtra(com.urbanairship.preferencecenter.ui.PreferenceCenterActivity.EXTRA_ID, preferenceCenterId)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }

        /**
         * Reads only the in-memory configs map and gives null for an unknown id, where Airship's
         * PreferenceCenter fetches the config from remote data.
         */
        public synchronized JsonValue getConfig(String preferenceCenterId) {
            return configs.get(preferenceCenterId);
        }
    }
}
