package app.imaging;

/**
 * How an image is to be rotated before it is transcoded: -1 takes the angle from the image's metadata, -2 leaves it
 * unrotated, any other value is a fixed angle in degrees.
 */
public final class LorraZoArgs {
    public final int rotation;

    public LorraZoArgs(int rotation) {
        this.rotation = rotation;
    }

    public int getFixedRotation() {
        if (rotation == -1) {
            throw new IllegalStateException("Rotation is taken from the image's metadata");
        }
        return rotation;
    }
}
