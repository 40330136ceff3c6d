// Stand-in for Play services measurement internals: consent per type and the source that set it (a lower source takes
// precedence) under the name the code calls (not served): only the members the code calls.
package app.config;

import android.os.Bundle;
import java.util.EnumMap;
import java.util.Map;

/**
 * Holds one consent state per type and the source that set it, built from a map, two Booleans, a
 * bundle or a string; serialize writes one character per type in enum order, so ad storage
 * granted, analytics denied and ad user data unset gives "10-".
 */
public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentState> states = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentSettings(Map<ConsentType, ConsentState> states, int source) {
        if (states != null) {
            this.states.putAll(states);
        }
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(null, source);
        states.put(ConsentType.AD_STORAGE, ConsentState.of(adStorage));
        states.put(ConsentType.ANALYTICS_STORAGE, ConsentState.of(analyticsStorage));
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        ConsentSettings settings = new ConsentSettings(null, source);
        for (ConsentType type : new ConsentType[]{ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE}) {
            settings.states.put(type, ConsentState.of(bundle.getString(type.key)));
        }
        return settings;
    }

    /** One character per type: '-' unset, '0' denied, '1' granted. */
    public static ConsentSettings fromString(String serialized, int source) {
        ConsentSettings settings = new ConsentSettings(null, source);
        ConsentType[] types = ConsentType.values();
        for (int i = 0; serialized != null && i < Math.min(types.length, serialized.length()); i++) {
            char c = serialized.charAt(i);
            settings.states.put(types[i], c == '1' ? ConsentState.GRANTED : c == '0' ? ConsentState.DENIED : ConsentState.UNINITIALIZED);
        }
        return settings;
    }

    public String serialize() {
        StringBuilder sb = new StringBuilder();
        for (ConsentType type : ConsentType.values()) {
            ConsentState state = states.getOrDefault(type, ConsentState.UNINITIALIZED);
            sb.append(state == ConsentState.GRANTED ? '1' : state == ConsentState.DENIED ? '0' : '-');
        }
        return sb.toString();
    }

    public static boolean canOverride(int newSource, int currentSource) {
        return newSource <= currentSource;
    }

    public boolean isSet() {
        for (ConsentState state : states.values()) {
            if (state != ConsentState.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    /** Allowed unless denied. */
    public boolean isAllowed(ConsentType type) {
        return states.get(type) != ConsentState.DENIED;
    }

    @Override
    public String toString() {
        return serialize() + "@" + source;
    }
}
