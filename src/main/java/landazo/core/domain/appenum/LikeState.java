/*
 * Models a user's vote as a signed integer read through getState: -1 for dislike, 0 for none and
 * +1 for like.
 */
package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum LikeState {
    DISLIKE(-1),
    NONE(0),
    LIKE(1);

    private final int state;

    private static final EnumEntries ENTRIES = c.D(values());

    LikeState(int state) {
        this.state = state;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getState() {
        return this.state;
    }
}
