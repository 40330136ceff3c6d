/*
 * Names the SDK screens an analytics event comes from, each with the string that getSource
 * returns.
 */
package landaZo.core.domain.appenum.analytics;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum SourceType {
    CONVERSATION("conversation-sdk"),
    LAUNCHER("launcher-sdk"),
    MAIN_PAGE("main-page-sdk"),
    /**
     * Gives "registration-sdk", which is not built from the name LOGIN_PAGE.
     */
    LOGIN_PAGE("registration-sdk");

    private final String source;

    private static final EnumEntries ENTRIES = c.D(values());

    SourceType(String source) {
        this.source = source;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getSource() {
        return this.source;
    }
}
