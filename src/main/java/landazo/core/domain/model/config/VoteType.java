package landaZo.core.domain.model.config;

import com.bumptech.glide.c;

import json.JsonName;

import enums.EnumEntryList;

public enum VoteType {
    /**
     * The JsonName strings are the serialized values; the constant names can change without
     * affecting them.
     */
    @JsonName("like") LIKE,
    @JsonName("updown") UP_DOWN,
    @JsonName("recommend") RECOMMEND,
    @JsonName("heart") HEART;

    private static final EnumEntryList $ENTRIES = c.D(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
