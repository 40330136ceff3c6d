/*
 * Static helpers that resolve theme color attributes and adjust alpha. When a resolved TypedValue
 * has a nonzero resourceId, it is looked up as a color resource through ContextCompat; otherwise
 * its data is used as the color itself.
 */
package ui.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public abstract class ThemeColors {
    /**
     * Scales the existing alpha instead of replacing it: alpha 128 applied to a color with alpha
     * 128 gives 128*128/255 = 64 after integer division.
     */
    public static int applyAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    /**
     * The overlay's alpha is scaled by ratio and rounded before the overlay is composited over
     * background; ratio 0.5 on an opaque overlay gives alpha round(127.5) = 128.
     */
    public static int blendColor(float ratio, int background, int overlay) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * ratio)), background);
    }

    public static int getThemeColor(int attr, View view) {
        Context context = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        TypedValue typedValueResolveAttrByName = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), attr, canonicalName);
        int resourceId = typedValueResolveAttrByName.resourceId;
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : typedValueResolveAttrByName.data;
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        Integer thisColor;
        TypedValue typedValueResolveAttr = MaterialAttributes.resolve(context, attr);
        // An attribute that does not resolve leads to defaultColor rather than an exception.
        if (typedValueResolveAttr == null) {
            thisColor = null;
        } else {
            int resourceId = typedValueResolveAttr.resourceId;
            thisColor = resourceId != 0 ? Integer.valueOf(ContextCompat.getColor(context, resourceId)) : Integer.valueOf(typedValueResolveAttr.data);
        }
        return thisColor != null ? thisColor.intValue() : defaultColor;
    }

    public static int resolveColorByName(Context context, String name, int attr) {
        TypedValue typedValueResolveAttrByName = MaterialAttributes.resolveTypedValueOrThrow(context, attr, name);
        int resourceId = typedValueResolveAttrByName.resourceId;
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : typedValueResolveAttrByName.data;
    }
}
