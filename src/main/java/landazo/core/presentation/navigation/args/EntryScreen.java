/*
 * Lists the two entry screens and keeps ENTRIES, built once from values() when the class loads.
 */
package landaZo.core.presentation.navigation.args;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum EntryScreen {
    PRE_CONVERSATION,
    CONVERSATION;

    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
