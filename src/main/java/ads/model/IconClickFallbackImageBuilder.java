/*
 * Collects image fields and builds a RecordParcelable only when flags is 3, meaning both width and
 * height were set. Otherwise it throws IllegalStateException naming each missing field; for
 * example, flags 1 gives "Missing required properties: height".
 */
package ads.model;

public final class IconClickFallbackImageBuilder {
    public String altText;
    public String creativeType;
    // Bit 0 marks the width as set, bit 1 the height.
    public byte flags;
    public int height;
    public String staticResourceUri;
    public int width;

    public final RecordParcelable build() {
        if (this.flags == 3) {
            return new RecordParcelable(this.altText, this.creativeType, this.width, this.height, this.staticResourceUri);
        }
        StringBuilder builder = new StringBuilder();
        if ((this.flags & 1) == 0) {
            builder.append(" width");
        }
        if ((this.flags & 2) == 0) {
            builder.append(" height");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }
}
