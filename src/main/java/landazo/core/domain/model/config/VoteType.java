/*
 * Defines the four vote styles. Gson's SerializedName maps each one to the lowercase string used
 * in serialized config, so "updown" reads as UP_DOWN.
 */
package landaZo.core.domain.model.config;

import com.bumptech.glide.c;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

public enum VoteType {
    @SerializedName("like") LIKE,
    @SerializedName("updown") UP_DOWN,
    @SerializedName("recommend") RECOMMEND,
    @SerializedName("heart") HEART;

    private static final EnumEntries $ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
