/*
 * Converts decoded images into drawables. Static bitmap images become a BitmapDrawable, wrapped in
 * a RotatedDrawable when rotation or orientation calls for it. Every other image goes to an
 * optional fallback creator, and the result is null when there is no fallback or it declines.
 * Trace marks bracket each create call.
 */
package app.image.pipeline;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import drawable.DrawableCreator;
import images.BitmapImage;
import images.DecodedImage;
import images.StaticBitmapImage;
import tracing.TraceMarker;
import ui.spinner.RotatedDrawable;

public final class ResourceDrawableDecoder implements DrawableCreator {
    public final DrawableCreator fallbackDecoder;
    public final Resources resources;

    public ResourceDrawableDecoder(Resources resources, DrawableCreator fallbackDecoder) {
        this.resources = resources;
        this.fallbackDecoder = fallbackDecoder;
    }

    @Override // drawable.DrawableCreator
    public final boolean supports(DecodedImage imageDecodeOptions) {
        return true;
    }

    @Override // drawable.DrawableCreator
    public final Drawable create(DecodedImage image) {
        try {
            TraceMarker.mark();
            if (image instanceof StaticBitmapImage) {
                StaticBitmapImage staticImage = (StaticBitmapImage) image;
                // Assumes every StaticBitmapImage is a BitmapImage; any other implementation would
                // throw ClassCastException.
                BitmapImage bitmapImage = (BitmapImage) staticImage;
                BitmapDrawable drawable = new BitmapDrawable(this.resources, bitmapImage.bitmap);
                // Rotation 0 or -1 counts as none, as does orientation 0 or 1; rotation 90 with
                // orientation 1 still gets wrapped.
                boolean rotated = bitmapImage.rotation != 0 && bitmapImage.rotation != -1;
                boolean oriented = bitmapImage.orientation != 1 && bitmapImage.orientation != 0;
                // Only wrap the drawable when it needs rotating or reorienting
                if (!rotated && !oriented) {
                    return drawable;
                }
                return new RotatedDrawable(drawable, bitmapImage.rotation, bitmapImage.orientation);
            }
            DrawableCreator fallback = this.fallbackDecoder;
            if (fallback == null || !fallback.supports(image)) {
                return null;
            }
            return this.fallbackDecoder.create(image);
        } finally {
            // Runs on every exit, including the null returns and exceptions, so the trace marks
            // stay paired.
            TraceMarker.mark();
        }
    }
}
