/*
 * Picks which content sections of the row are visible from kind, once at construction: 1 link
 * preview, 2 text, 3 image and text, 4 preview and text, any other value image only.
 */
package app.comments.ui2;

import app.ui.binding.CommentItemBinding2;

public final class CommentViewHolder2 extends CommentViewHolderBase {

    public CommentViewHolder2(CommentItemBinding2 binding, CommentBindFields commentFields, int kind) {
        super(binding, commentFields);
        if (kind == 1) {
            showPreviewLink();
        } else if (kind == 2) {
            showTextContent();
        } else if (kind == 3) {
            showImageContent();
            showTextContent();
        } else if (kind == 4) {
            showPreviewLink();
            showTextContent();
        } else {
            showImageContent();
        }
    }

}
