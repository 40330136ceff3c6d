package giphy;

import lang.Intrinsics;

import util.AnimationUtils2;

/**
 * Value type for a GIF entry, pairing an original image and a preview image with a title; equality
 * checks all three, and the hash treats a missing image as 0.
 */
public final class GiphyMedia {
    public final GiphyImage original;
    public final GiphyImage preview;
    /**
     * Must be non-null before hashing, as hashCode calls title.hashCode() directly.
     */
    public final String title;

    public GiphyMedia(GiphyImage original, GiphyImage preview, String title) {
        this.original = original;
        this.preview = preview;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof GiphyMedia)) return false;

        GiphyMedia other = (GiphyMedia) obj;

        GiphyImage otherImage = other.original;

        // Fields are compared in the order original, preview, title, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.original, otherImage)) {
            return false;
        } else {
            GiphyImage ownPreview = this.preview;

            otherImage = other.preview;

            if (!Intrinsics.areEqual(ownPreview, otherImage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, other.title);
            }
        }
    }

    @Override
    public final int hashCode() {
        GiphyImage original = this.original;
        int previewHash = 0;

        // A null original or preview adds 0 rather than failing.
        int originalHash;
        if (original != null) {
            originalHash = original.hashCode();
        } else {
            originalHash = 0;
        }

        originalHash *= 31;

        GiphyImage preview = this.preview;

        if (preview != null) {
            previewHash = preview.hashCode();
        }

        // For example, with a null original, a preview hash of 5 and a title hash of 2,
        // originalHash is 0, this line gives (0 + 5)*31 = 155, and the result is 157.
        previewHash = (originalHash + previewHash) * 31;

        String title = this.title;

        // Unlike the two images, the title is not null-guarded here.
        return previewHash + title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GiphyMedia(original=");
        builder.append(this.original);
        builder.append(", preview=");
        builder.append(this.preview);
        builder.append(", title=");

        return AnimationUtils2.appendStringAndBuild(builder, this.title, ")");
    }
}
