/*
 * Line cap drawn from a bitmap at a reference width: it passes type 3 with both values to Cap,
 * then rejects a null bitmap or a width that is not positive.
 */
package app.map.model;

public final class CustomCap extends Cap {

	public final BitmapDescriptorWrapper bitmapDescriptor;
    public final float refWidth;

    public CustomCap(BitmapDescriptorWrapper bitmapdescriptorwrapper, float f) {
        super(3, bitmapdescriptorwrapper, f);
        if (bitmapdescriptorwrapper == null) {
            throw new NullPointerException("bitmapDescriptor must not be null");
        }
        // -1.5 and 0 throw, 2.0 is accepted; NaN also passes, because any comparison with NaN is
        // false.
        if (f <= 0.0F)
            throw new IllegalArgumentException("refWidth must be positive");
        else {
            bitmapDescriptor = bitmapdescriptorwrapper;
            refWidth = f;
            return;
        }
    }

    public final String toString() {
        return "[CustomCap: bitmapDescriptor=" + String.valueOf(bitmapDescriptor) + " refWidth=" + refWidth + "]";
    }
}
