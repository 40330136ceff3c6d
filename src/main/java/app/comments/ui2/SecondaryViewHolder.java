/*
 * Picks which content sections of the row are visible from kind, with its own table: 1 link
 * preview, 2 image and text, 3 preview and text, 4 text, any other value image only.
 */
package app.comments.ui2;

import app.ui.binding.CommentItemBinding2;

public final class SecondaryViewHolder extends ReplyingToViewHolder {

    public SecondaryViewHolder(CommentItemBinding2 binding, CommentBindFields commentFields, int kind) {
        super(binding, commentFields);
        if (kind == 1) {
            showPreviewLink();
        } else if (kind == 2) {
            showImageContent();
            showTextContent();
        } else if (kind == 3) {
            showPreviewLink();
            showTextContent();
        } else if (kind == 4) {
            showTextContent();
        } else {
            showImageContent();
        }
    }

}
