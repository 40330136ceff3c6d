/*
 * Holds a post id, message id, text and draft flag in mutable, non-final fields.
 */
package app.comments2;

public final class MessageParams {
    public String postId;
    public boolean isDraft;
    public String text;
    public String messageId;

    public MessageParams(String postId, String messageId, String text, int mode, boolean isDraft) {
        // Both branches store the same four values, so mode does not change the result.
        if (mode != 1) {
            ag.c1.u(messageId, "messageId");
            this.postId = postId;
            this.messageId = messageId;
            this.text = text;
            this.isDraft = isDraft;
            return;
        }
        ag.c1.u(messageId, "messageId");
        this.postId = postId;
        this.messageId = messageId;
        this.text = text;
        this.isDraft = isDraft;
    }

    public MessageParams(String postId, String messageId, String text, int mode) {
        // Any mode other than 1 is passed on as 0, and isDraft is always false.
        this(postId, messageId, text, mode != 1 ? 0 : 1, false);
    }
}
