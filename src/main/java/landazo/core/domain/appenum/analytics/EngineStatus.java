/*
 * Maps engine lifecycle and monetization stages to the event strings that getValue returns for
 * analytics.
 */
package landaZo.core.domain.appenum.analytics;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum EngineStatus {
    MONETIZATION_LOAD("engine-monetization-load"),
    WILL_INITIALIZE("engine-will-initialize"),
    /**
     * The string is "engine-initialized" and is not derived from the constant name, so look values
     * up through getValue.
     */
    INITIALIZE("engine-initialized"),
    INITIALIZE_ERROR("engine-initialize-error"),
    MONETIZATION_VIEW("engine-monetization-view");

    private final String value;

    private static final EnumEntries ENTRIES = c.D(values());

    EngineStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
