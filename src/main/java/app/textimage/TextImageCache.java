/*
 * Renders a text string in a given font, size and color into a square PNG under the app cache
 * directory and returns its file URI. The file name comes from a hash of font, text and color,
 * plus the size and screen density. An existing file is returned without drawing. Typefaces come
 * from a TypefaceManager created on first use.
 */
package app.textimage;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.internal.pal.ka_2;

import fonts.TypefaceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import textstyle.FontStyleSpec;

public abstract class TextImageCache {

    static {
        new HashMap<>();
    }

    public static String createTextImageUri(final String fontName, final String text, final Integer size, final Integer color, final ReactApplicationContext context) throws IOException {
        final String prefix = context.getCacheDir().getAbsolutePath() + "/";
        final float scale = context.getResources().getDisplayMetrics().density;
        // Whole densities print without a decimal: 2.0 gives @2x and 2.625 gives @2.625x.
        final String density = scale == (int)scale ? Integer.toString((int)scale) : Float.toString(scale);
        final String suffix = "@" + density + "x";
        // Size 16 at density 2.625 gives 42 pixels.
        final int scaledFontSize = Math.round((float)size * scale);
        final String filePath = prefix + Integer.toString((fontName + ':' + text + ':' + color).hashCode(), 32) + '_' + Integer.toString(size) + suffix + ".png";
        final String uri = "file://" + filePath;
        final File file = new File(filePath);
        if (file.exists()) {
            return uri;
        }
        if (ka_2.Y == null) {
            if (TypefaceManager.instance == null) {
                TypefaceManager.instance = new TypefaceManager();
            }
            ka_2.Y = new ka_2(TypefaceManager.instance, 14);
        }
        final ka_2 fontHolder = ka_2.Y;
        final AssetManager assets = context.getAssets();
        final TypefaceManager fontManager = (TypefaceManager) fontHolder.y;
        final Typeface typeface = fontManager.loadTypeface(fontName, new FontStyleSpec(0, 2, 0), assets);
        final Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setColor(color);
        paint.setTextSize(scaledFontSize);
        paint.setAntiAlias(true);
        final Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);
        // Raising the baseline by the font's bottom extent keeps descenders inside the bitmap: 42
        // px with a bottom of 10.5 puts the baseline at 32.
        final int baseline = scaledFontSize - (int) paint.getFontMetrics().bottom;
        // The bitmap is square at the scaled font size, so text wider than that is cut off at the
        // right edge.
        final Bitmap bitmap = Bitmap.createBitmap(scaledFontSize, scaledFontSize, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, baseline, paint);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Throwable throwable) {
            // On any failure the stream is closed, a close error is only printed, and the original
            // throwable is rethrown.
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
            throw throwable;
        }
        return uri;
    }
}
