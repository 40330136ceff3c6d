/*
 * Serializable three-state read-only option in which DEFAULT sits alongside the explicit ENABLE
 * and DISABLE choices.
 */
package landaZo.common.options;

import com.bumptech.glide.c;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum ReadOnlyMode implements Serializable {
    DEFAULT,
    ENABLE,
    DISABLE;

    private static final EnumEntries $ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
