/*
 * ViewActionType with no data, shared through the single INSTANCE field.
 */
package events.comment;


public final class ArticleHeaderPressed extends ViewActionType {
    public static final ArticleHeaderPressed INSTANCE = new ArticleHeaderPressed();

    /**
     * Any instance of the class counts as equal, since it carries no data.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleHeaderPressed)) {
            return false;
        } else {
            ArticleHeaderPressed that = (ArticleHeaderPressed) other;
            return true;
        }
    }

    /**
     * Fixed constant, so every equal instance hashes the same.
     */
    public final int hashCode() {
        return -822913829;
    }

    public final String toString() {
        return "ArticleHeaderPressed";
    }
}
