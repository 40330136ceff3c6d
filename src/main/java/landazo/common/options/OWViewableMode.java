/*
 * Two viewing modes, serializable so they can be passed around as values; isIndependent is true
 * only for INDEPENDENT.
 */
package landaZo.common.options;

import com.bumptech.glide.c;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum OWViewableMode implements Serializable {
    PART_OF_FLOW,
    INDEPENDENT;

    private static final EnumEntries $ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isIndependent() {
        return this == INDEPENDENT;
    }
}
