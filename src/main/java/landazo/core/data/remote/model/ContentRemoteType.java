/*
 * Content kinds in remote data, with each constant bound by SerializedName to a JSON string so
 * that Gson can map between the two. The same string is stored in value and returned by getValue.
 */
package landaZo.core.data.remote.model;

import com.bumptech.glide.c;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

public enum ContentRemoteType {
    @SerializedName("animation")
    ANIMATION("animation"),
    @SerializedName("image")
    IMAGE("image"),
    /**
     * The JSON string "link" maps to PREVIEW_LINK, so the constant name and its wire value differ
     * here, unlike the others.
     */
    @SerializedName("link")
    PREVIEW_LINK("link"),
    @SerializedName("text")
    TEXT("text"),
    @SerializedName("user-mention")
    USER_MENTION("user-mention"),
    @SerializedName("video")
    VIDEO("video");

    private static final EnumEntries $ENTRIES = c.D(values());
    private final String value;

    ContentRemoteType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
