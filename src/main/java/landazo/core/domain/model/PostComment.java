/*
 * An immutable Post for a comment or reply, holding its type, time, text and optional article
 * details. Every getter returns the value given to the constructor.
 */
package landaZo.core.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class PostComment implements Post {

    private final PostType type;
    /**
     * Kept as a double exactly as passed in; no unit or rounding is applied here.
     */
    private final double time;

    private final String comment;

    private final String articleDescription;

    private final String articleImageUrl;

    /**
     * Only type and comment are null-checked; articleDescription and articleImageUrl may be null
     * and are returned as given.
     */
    public PostComment(PostType type, double time, String comment, String articleDescription, String articleImageUrl) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.type = type;
        this.time = time;
        this.comment = comment;
        this.articleDescription = articleDescription;
        this.articleImageUrl = articleImageUrl;
    }

    @Override // landaZo.core.domain.model.Post
    public String getArticleDescription() {
        return this.articleDescription;
    }

    @Override // landaZo.core.domain.model.Post
    public String getArticleImageUrl() {
        return this.articleImageUrl;
    }

    @Override // landaZo.core.domain.model.Post
    public String getComment() {
        return this.comment;
    }

    @Override // landaZo.core.domain.model.Post
    public double getTime() {
        return this.time;
    }

    @Override // landaZo.core.domain.model.Post
    public PostType getType() {
        return this.type;
    }
}
