/*
 * Light and dark theme choices, with the entries list built once in a static field.
 */
package landaZo.common.options.theme;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum LandaZoThemeMode {
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
