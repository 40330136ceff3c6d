package landaZo.core.presentation.navigation.args;

import com.bumptech.glide.c;

import enumentries.EntryList;

/**
 * ENTRIES is built once, when the enum class initializes, and every call to getEntries returns
 * that same object.
 */
public enum EntryScreen {
    PRE_CONVERSATION,
    CONVERSATION;

    private static final EntryList ENTRIES = c.D(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
