/*
 * Chooses the toolbar style: the default one, one that depends on the brand colour, or none.
 */
package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum ToolbarType {
    DEFAULT,
    DEPEND_ON_BRAND_COLOUR,
    NONE;

    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
