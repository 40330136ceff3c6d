/*
 * ViewActionType with no data, used through the single INSTANCE.
 */
package events.comment;


public final class PostCommentPressed extends ViewActionType {
    public static final PostCommentPressed INSTANCE = new PostCommentPressed();

    /**
     * Every instance of this class is equal, since there is nothing to compare.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostCommentPressed)) {
            return false;
        } else {
            PostCommentPressed that = (PostCommentPressed) other;
            return true;
        }
    }

    /**
     * Constant hash, so all equal instances agree.
     */
    public final int hashCode() {
        return 1980205535;
    }

    public final String toString() {
        return "PostCommentPressed";
    }
}
