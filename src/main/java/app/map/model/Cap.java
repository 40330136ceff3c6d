package app.map.model;

/** A polyline end cap: its type, and for a custom cap the bitmap and the stroke width it is drawn for. */
public class Cap {
    public final int capType;
    public final BitmapDescriptorWrapper capBitmap;
    public final Float capRefWidth;

    protected Cap(int capType, BitmapDescriptorWrapper capBitmap, Float capRefWidth) {
        this.capType = capType;
        this.capBitmap = capBitmap;
        this.capRefWidth = capRefWidth;
    }
}
