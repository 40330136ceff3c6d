package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import enums.Action;

/**
 * NONE is an ordinary constant and is not the same as a null ToolbarType.
 */
public enum ToolbarType {
    DEFAULT,
    DEPEND_ON_BRAND_COLOUR,
    NONE;

    private static final Action ENTRIES = c.D(values());

    public static Action getEntries() {
        return ENTRIES;
    }
}
