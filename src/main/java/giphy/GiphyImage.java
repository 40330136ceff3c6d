/*
 * Value type for one GIF image: its URL, height and width. Equality, hash and text all use these,
 * along with a webP URL slot that is always printed as null.
 */
package giphy;

import lang.Intrinsics;

import util.AnimationUtils2;

public final class GiphyImage {
    /**
     * May be null, since both equals and hashCode handle a null url.
     */
    public final String url;
    public final int height;
    public final int width;

    public GiphyImage(String url, int height, int width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof GiphyImage)) return false;

        GiphyImage other = (GiphyImage) obj;

        String otherUrl = other.url;

        // The url is compared first, then height, then width.
        if (!Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
        } else if (Intrinsics.areEqual((Object) null, (Object) null)) {
            if (this.height != other.height) {
                return false;
            } else if (this.width != other.width) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // A null url counts as 0; for example, with a null url, partialHash is (0*31 + 0)*31 = 0.
        int urlHash = url != null ? url.hashCode() : 0;
        // The added 0 stands in the place of the webP URL, which has no stored value.
        int partialHash = (urlHash * 31 + 0) * 31;
        int heightHash = androidx.emoji2.text.flatbuffer.a_2.f(height, partialHash, 31);

        return heightHash + Integer.hashCode(this.width);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GiphyImage(url=");
        builder.append(this.url);
        builder.append(", webPUrl=");
        // Appending a null Object writes the text "null", so the output always shows webPUrl=null.
        builder.append((Object) null);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", width=");
        return AnimationUtils2.appendIntAndBuild(builder, this.width, ")");
    }
}
