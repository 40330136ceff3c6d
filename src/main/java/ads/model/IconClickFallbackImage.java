/*
 * Abstract value type for one fallback image, made of width, height, alt text, creative type and
 * resource URI, with equality, hashing and text form built over those five fields. The strings may
 * be null: equals treats two nulls as equal and hashCode counts a null as 0, so the two methods
 * stay consistent.
 */
package ads.model;

import util.AnimationUtils2;

import android.os.Parcelable;

public abstract class IconClickFallbackImage implements Parcelable {
    public final int width;
    public final int height;
    public final String altText;
    public final String creativeType;
    public final String staticResourceUri;

    public IconClickFallbackImage(String altText, String creativeType, int width, int height, String staticResourceUri) {
        this.width = width;
        this.height = height;
        this.altText = altText;
        this.creativeType = creativeType;
        this.staticResourceUri = staticResourceUri;
    }

    /**
     * The check uses instanceof, so instances of different subclasses are equal when their five
     * values match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IconClickFallbackImage)) {
            return false;
        }
        IconClickFallbackImage iconClickFallbackImage = (IconClickFallbackImage) obj;
        // The int fields are compared first, and each string check runs only when every earlier
        // field matched.
        if (this.width == iconClickFallbackImage.width && this.height == iconClickFallbackImage.height) {
            String alt = this.altText;
            if (alt != null ? alt.equals(iconClickFallbackImage.altText) : iconClickFallbackImage.altText == null) {
                String type = this.creativeType;
                if (type != null ? type.equals(iconClickFallbackImage.creativeType) : iconClickFallbackImage.creativeType == null) {
                    String uri = this.staticResourceUri;
                    if (uri != null ? uri.equals(iconClickFallbackImage.staticResourceUri) : iconClickFallbackImage.staticResourceUri == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into a running value that is then multiplied by 1000003, starting
        // from width^1000003. The last field is XORed in without a final multiply, and any
        // overflow simply wraps.
        int hash = (((this.width ^ 1000003) * 1000003) ^ this.height) * 1000003;
        String alt = this.altText;
        int altHash = (hash ^ (alt == null ? 0 : alt.hashCode())) * 1000003;
        String type = this.creativeType;
        int typeHash = (altHash ^ (type == null ? 0 : type.hashCode())) * 1000003;
        String uri = this.staticResourceUri;
        return typeHash ^ (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IconClickFallbackImage{width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", altText=");
        builder.append(this.altText);
        builder.append(", creativeType=");
        builder.append(this.creativeType);
        builder.append(", staticResourceUri=");
        return AnimationUtils2.appendAndBuild(builder, this.staticResourceUri, "}");
    }
}
